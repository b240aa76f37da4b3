/*
 * Stand-in for the banner library com.zk.banner (not served by Maven Central): click on a banner
 * page, given the position in the list passed to setImages.
 */
package com.zk.banner.listener;

public interface OnBannerListener {
    void onBannerClick(int position);
}
