/*
 * Wraps a response with two unrelated parts: shareImg, with image addresses for wheel sharing and
 * for other sharing, and appVersion, with the latest release data. Neither part nor any of their
 * fields gets a null fallback.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

/**
 * <p>描述：分享图片和App版本信息</p>
 */
public class Share_ImgBean extends BaseBean {

    private ShareBean data;

    public ShareBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Share_ImgBean{" +
                "data=" + data +
                ", status='" + getStatus() + '\'' +
                ", msg='" + getMsg() + '\'' +
                '}';
    }

    public class ShareBean {
        private ImgBean shareImg;
        private AppVersion appVersion;

        public ImgBean getShareImg() {
            return shareImg;
        }

        public AppVersion getAppVersion() {
            return appVersion;
        }

        /**
         * ImgBean and AppVersion have no toString, so they print as class name plus hash code.
         */
        @Override
        public String toString() {
            return "ShareBean{" +
                    "shareImg=" + shareImg +
                    ", appVersion=" + appVersion +
                    '}';
        }
    }

    /**
     * 分享用的图片：转盘分享、其他分享
     */
    public class ImgBean {
        private String share_wheel;
        private String share_other;

        public String getShare_wheel() {
            return share_wheel;
        }

        public String getShare_other() {
            return share_other;
        }
    }

    /**
     * 最新版本：版本号、下载地址、是否强制更新（1 强制）、更新内容
     */
    public class AppVersion {
        /**
         * version is text, so a plain string comparison misorders releases: 1.10 sorts before 1.9,
         * and a version-aware comparison is needed.
         */
        private String version;
        private String downloadUrl;
        /**
         * mustNew is an int flag where 1 means a forced update; an absent key reads as 0.
         */
        private int mustNew;
        private String content;

        public String getVersion() {
            return version;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public int getMustNew() {
            return mustNew;
        }

        public String getContent() {
            return content;
        }
    }
}
