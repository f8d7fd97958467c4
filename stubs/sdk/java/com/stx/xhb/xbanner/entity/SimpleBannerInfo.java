// Stand-in for XBanner's SimpleBannerInfo (com.stx.xhb.xbanner.entity), which no Maven registry
// serves here. The app's ui.banner.BannerData extends it.
package com.stx.xhb.xbanner.entity;

/**
 * One banner entry. The app reads the image address back through getXBannerUrl() when it loads a
 * page.
 */
public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();
}
