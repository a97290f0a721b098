/*
 * Stores a context for the image loader, always reduced to the application context.
 */
package com.xm.ark.base.net.imageLoader;

import android.content.Context;

/** The image loader's set-up. */
public class ImageOptionUtils {

    public static Context imageLoaderContext;

    public static void initImageLoaderConfig(Context context) {
        // The application context avoids holding on to an Activity passed in.
        imageLoaderContext = context.getApplicationContext();
    }
}
