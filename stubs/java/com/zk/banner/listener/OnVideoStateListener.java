/*
 * Stand-in for the banner library com.zk.banner (not served by Maven Central): handed to the image
 * loader with each page; a loader that plays a video on the page tells the banner here, and the
 * banner holds its auto-play while the video plays.
 */
package com.zk.banner.listener;

public interface OnVideoStateListener {
    void onVideoPlaying();

    void onVideoStopped();
}
