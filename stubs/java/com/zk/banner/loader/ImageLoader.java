/*
 * Stand-in for the banner library com.zk.banner (not served by Maven Central): the app's loaders put
 * the item of one banner page into the page's ImageView.
 */
package com.zk.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import com.zk.banner.listener.OnVideoStateListener;

public abstract class ImageLoader {

    public abstract void displayView(Context context, Object path, ImageView imageView, OnVideoStateListener listener);
}
