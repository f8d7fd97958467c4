// Stand-in for XBanner's Transformer (com.stx.xhb.xbanner.transformers), which no Maven registry
// serves here. Only the page animation the app picks is present.
package com.stx.xhb.xbanner.transformers;

/**
 * Page switch animations for XBanner. Default is the plain ViewPager slide.
 */
public enum Transformer {
    Default
}
