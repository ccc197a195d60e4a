/*
 * Factory methods that each build a new Universal Image Loader DisplayImageOptions from one shared
 * base. They differ only in which caches are on and, in one case, the bitmap format.
 */
package com.dravotra.sft.fresh.utils.cache;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Display options for ImageDownloader. The argument is the drawable shown while loading, for an
 * empty URI and on failure; 0 shows none.
 */
public class ImageOptions {

    private static DisplayImageOptions.Builder base(int defaultDrawable) {
        // The same drawable is used for the loading, empty-URI and failure states.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultDrawable)
                .showImageForEmptyUri(defaultDrawable)
                .showImageOnFail(defaultDrawable);
    }

    public static DisplayImageOptions cacheInMemory(int defaultDrawable) {
        return base(defaultDrawable).cacheInMemory(true).build();
    }

    public static DisplayImageOptions cacheOnDisk(int defaultDrawable) {
        return base(defaultDrawable).cacheOnDisk(true).build();
    }

    public static DisplayImageOptions cacheInMemoryOnDisk(int defaultDrawable) {
        return base(defaultDrawable).cacheInMemory(true).cacheOnDisk(true).build();
    }

    /** Memory and disk cache, decoded as RGB_565 (half the memory of ARGB_8888). */
    public static DisplayImageOptions cacheInMemoryOnDiskWithRGB_565(int defaultDrawable) {
        // RGB_565 has no alpha channel, so the transparent parts of an image are not kept.
        return base(defaultDrawable).cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }
}
