/*
 * Carries a banner image URL and title for XBanner, which takes the image to load from
 * getXBannerUrl, here the imgUrl string.
 */
package com.wd.groupbuying.ui.banner;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * <p>描述：轮播图数据，用于适配X-Banner</p>
 */
public class BannerData extends SimpleBannerInfo {

    private String imgUrl;
    private String title;

    public BannerData(String imgUrl, String title) {
        this.imgUrl = imgUrl;
        this.title = title;
    }

    @Override
    public Object getXBannerUrl() {
        return imgUrl;
    }
}
