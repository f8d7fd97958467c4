/*
 * Carries the parameters of one share request. It is filled through the Builder, whose buid call
 * copies every builder field into a new object. The share flag is outside the builder and changes
 * only through setShare. Two getters derive their results rather than returning the stored value:
 * getShareImgID falls back to the app logo, and getShareImgUrl prefixes the stored path with a
 * resource string. The class is Serializable, so a whole request can be passed along as one value.
 */
package com.wd.groupbuying.utils.share;

import com.wd.groupbuying.MyApplication;
import com.wd.groupbuying.R;

import java.io.Serializable;

public class ShareInfo implements Serializable {

    private String platform;
    private String title;
    private String content;
    private String url;
    private String imgUrl;
    private String path;
    private int shareImgID;
    private String shareImgUrl;
    /**
     * The share flag is not copied from the Builder. It starts false and only setShare changes it.
     */
    private boolean share;
    private boolean isRed;

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    /**
     * Every builder field except share is copied. The builder can therefore be changed and built
     * again without affecting earlier objects, and any string never set stays null.
     */
    public ShareInfo(Builder builder) {
        platform = builder.platform;
        title = builder.title;
        content = builder.content;
        url = builder.url;
        imgUrl = builder.imgUrl;
        path = builder.path;
        shareImgID = builder.shareImgID;
        shareImgUrl = builder.shareImgUrl;
        isRed = builder.isRed;
    }

    public boolean isRed() {
        return isRed;
    }

    public static class Builder {

        private String platform;
        private String title;
        private String content;
        private String url;
        private String imgUrl;
        private String path;
        private int shareImgID;
        private String shareImgUrl;
        private boolean isRed;

        /**
         * isRed decides whether the QQ summary and the WeChat card title use the content or the
         * fixed promotional text.
         */
        public Builder setIsred(boolean isred) {
            this.isRed = isred;
            return this;
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setShareImgID(int shareImgID) {
            this.shareImgID = shareImgID;
            return this;
        }

        public Builder setShareImgUrl(String shareImgUrl) {
            this.shareImgUrl = shareImgUrl;
            return this;
        }

        /**
         * Each call creates a new object, and nothing is validated here. The platform must still
         * be non-null before shareShow is called.
         */
        public ShareInfo buid(){
            return new ShareInfo(this);
        }
    }

    public String getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPath() {
        return path;
    }

    public int getShareImgID() {
        // 0 is the int default, so an id that was never set returns R.mipmap.logo.
        if (shareImgID == 0){
            return R.mipmap.logo;
        }
        return shareImgID;
    }

    /**
     * The stored value is appended to the image address (the setting share_img_url) and must be a
     * relative path. If it is unset, the result ends in the text "null".
     */
    public String getShareImgUrl() {

        return MyApplication.getInstance().getString(R.string.share_img_url)+shareImgUrl;
    }

    @Override
    public String toString() {
        // The share and isRed flags are not included in this text.
        return "ShareInfo{" +
                "platform='" + platform + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", path='" + path + '\'' +
                ", shareImgID=" + shareImgID +
                ", shareImgUrl='" + shareImgUrl + '\'' +
                '}';
    }
}
