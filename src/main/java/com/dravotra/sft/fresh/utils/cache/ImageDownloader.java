/*
 * Static helpers over the Universal Image Loader singleton. Both download calls drop a null view
 * or an empty URL with a debug log before they pass the request to displayImage. isImageCached
 * asks the loader's memory cache first and its disk cache second.
 */
package com.dravotra.sft.fresh.utils.cache;

import android.text.TextUtils;
import android.widget.ImageView;

import com.dravotra.sft.fresh.utils.Logger;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * 图片下载器
 */
public class ImageDownloader {
    private static final String TAG = ImageDownloader.class.getSimpleName();

    /**
     * When it returns early, nothing is displayed and no callback fires, so the view keeps its
     * current image.
     */
    public static void download(ImageView imageView, String url, DisplayImageOptions options) {
        if (imageView == null) {
            Logger.d(TAG, "download :: view is null");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Logger.d(TAG, "download :: url is empty");
            return;
        }
        // ImageLoader must be initialised with a configuration before displayImage will work.
        ImageLoader imageLoader = ImageLoader.getInstance();

        imageLoader.displayImage(url, imageView, options);
    }

    /**
     * The listener and progress listener get the loader's callbacks, but neither is called when
     * the view is null or the URL is empty.
     */
    public static void download(ImageView imageView, String url, DisplayImageOptions options,
            ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        if (imageView == null) {
            Logger.d(TAG, "download :: view is null");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Logger.d(TAG, "download :: url is empty");
            return;
        }
        ImageLoader imageLoader = ImageLoader.getInstance();

        imageLoader.displayImage(url, imageView, options, listener, progressListener);
    }

    public static boolean isImageCached(String url) {
        if (TextUtils.isEmpty(url)) {
            Logger.w(TAG, "isImageCached :: key is empty");
            return false;
        }
        ImageLoader imageLoader = ImageLoader.getInstance();
        MemoryCache memoryCache = imageLoader.getMemoryCache();
        // If a memory cache exists, its answer is final: a URL held only on disk still returns
        // false.
        if (memoryCache != null) {
            return memoryCache.keys().contains(url);
        }
        DiskCache diskCache = imageLoader.getDiskCache();
        // DiskCache.get returns the cached file, or null if there is none, so a non-null result
        // means the image is on disk.
        if (diskCache != null && diskCache.get(url) != null) {
            return true;
        }
        return false;
    }
}
