// Plain stand-in for PhotoView's uk.co.senab.photoview.PhotoViewAttacher (served only as an AAR): fits the
// drawable into the ImageView, then applies a zoom level (also by pinch) and a rotation through the image matrix.
package uk.co.senab.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoViewAttacher {

    public interface OnMatrixChangedListener {
        void onMatrixChanged(RectF rect);
    }

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private float scale = 1f;
    private float rotation;
    private OnMatrixChangedListener matrixChangeListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> update());
        final ScaleGestureDetector detector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector d) {
                        setScale(scale * d.getScaleFactor());
                        return true;
                    }
                });
        // Only pinch zoom is handled here, unlike PhotoView's attacher, which also pans a zoomed
        // image by dragging and zooms in or out on a double tap.
        imageView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        update();
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        matrixChangeListener = listener;
    }

    /** Fits the current drawable into the view again (call after the drawable changed). */
    public void update() {
        baseMatrix.reset();
        Drawable d = imageView.getDrawable();
        int vw = imageView.getWidth(), vh = imageView.getHeight();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && vw > 0 && vh > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /** Zoom level relative to the fitted image, about the view centre. */
    public void setScale(float scale) {
        this.scale = scale;
        apply();
    }

    /** Turns the image further by the given degrees about the view centre. */
    public void setRotationBy(float degrees) {
        rotation = (rotation + degrees) % 360;
        apply();
    }

    private void apply() {
        float cx = imageView.getWidth() / 2f, cy = imageView.getHeight() / 2f;
        Matrix m = new Matrix(baseMatrix);
        m.postScale(scale, scale, cx, cy);
        m.postRotate(rotation, cx, cy);
        imageView.setImageMatrix(m);
        Drawable d = imageView.getDrawable();
        if (matrixChangeListener != null && d != null) {
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            m.mapRect(rect);
            matrixChangeListener.onMatrixChanged(rect);
        }
    }
}
