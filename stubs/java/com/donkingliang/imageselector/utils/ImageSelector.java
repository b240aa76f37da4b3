/*
 * Stand-in for ImageSelector (com.donkingliang.imageselector, not served by Maven Central): only
 * clearCache, which deletes the selector's cache folder (cache/image_select) if there is one.
 */
package com.donkingliang.imageselector.utils;

import android.content.Context;

import java.io.File;

public final class ImageSelector {

    private ImageSelector() {
    }

    public static void clearCache(Context context) {
        delete(new File(context.getCacheDir(), "image_select"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
