/*
 * Shows one image from the "url" intent extra with pinch zoom through PhotoViewAttacher. onCreate
 * binds the views, wires the attacher and records the screen width. onResume starts the download,
 * and its callbacks swap between a progress layout and the image view as loading starts, advances
 * and ends. On completion the image is scaled so its width matches the screen and rotated by 90
 * degrees, and lifecycle state is reported to ApplicationUtils at create and stop.
 */
package com.dravotra.sft.fresh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.dravotra.sft.fresh.utils.ApplicationUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ViewPhotoActivity extends Activity implements PhotoViewAttacher.OnMatrixChangedListener {

    private static final String TAG = ViewPhotoActivity.class.getSimpleName();
    private Context context;
    private SS.FreshActivityViewPhoto self;
    private String url;
    private PhotoViewAttacher mAttacher;
    private int screenWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ApplicationUtils.activityStateChange(this, ApplicationUtils.ActivityState.ON_CREATE);
        Logger.i(TAG, "onCreate :: ");
        super.onCreate(savedInstanceState);
        self = new SS.FreshActivityViewPhoto(this);
        context = this;
        url = getIntent().getStringExtra("url");
        // The attacher wraps the image view and must exist before any download callback runs,
        // since completion calls it.
        mAttacher = new PhotoViewAttacher(self.mViewPhotoImage);
        mAttacher.setOnMatrixChangeListener(this);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Screen width in pixels, used later as the target width when scaling the loaded bitmap.
        screenWidth = outMetrics.widthPixels;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started in onResume, so the download runs again each time the activity returns to the
        // foreground; a disk-cached option with a default big drawable is used.
        ImageDownloader.download(self.mViewPhotoImage, url, ImageOptions.cacheOnDisk(R.drawable.fresh_image_default_big), new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                self.mViewPhotoImage.setVisibility(View.INVISIBLE);
                self.mViewPhotoProgressLayout.setVisibility(View.VISIBLE);
                // The image stays hidden and the bar resets to zero until loading ends either way.
                self.mViewPhotoProgress.setProgress(0);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                Logger.i(TAG, "onLoadingFailed :: " + (failReason != null ? failReason.getType() : null));
                self.mViewPhotoImage.setVisibility(View.VISIBLE);
                self.mViewPhotoProgressLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                self.mViewPhotoImage.setVisibility(View.VISIBLE);
                self.mViewPhotoProgressLayout.setVisibility(View.INVISIBLE);
                // update makes the attacher pick up the newly loaded drawable before scale and
                // rotation are applied.
                mAttacher.update();
                // Fits the bitmap's width to the screen; for example, a 1080 px screen and a 540
                // px wide image give a scale of 2.0.
                float scale = (float) screenWidth / (float) loadedImage.getWidth();
                mAttacher.setScale(scale);
                mAttacher.setRotationBy(90);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        }, new ImageLoadingProgressListener() {

            @Override
            public void onProgressUpdate(String imageUri, View view, int current, int total) {
                // Converts bytes to a percentage; for example, 512 of 2048 gives 25.
                self.mViewPhotoProgress.setProgress(Math.round(100.0f * current / total));
            }
        });
    }

    @Override
    protected void onStop() {
        ApplicationUtils.activityStateChange(this, ApplicationUtils.ActivityState.ON_STOP);
        super.onStop();
    }

    @Override
    public void onMatrixChanged(RectF rect) {
        Logger.i(TAG, "onMatrixChanged :: rect = " + rect);
    }
}
