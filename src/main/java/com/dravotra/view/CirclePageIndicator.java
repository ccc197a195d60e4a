/*
 * Draws one dot per page of the attached ViewPager in a horizontal or vertical row, with a filled
 * circle over the current page. setViewPager links it to the pager and observes the pager's
 * adapter, so a change in page count remeasures and redraws the view. setCurrentItem only stores
 * the page and redraws. onMeasure and onDraw derive the same geometry from the page count and the
 * radius r: circles of radius r with centres 3r apart.
 */
package com.dravotra.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dravotra.compass.R;

/**
 * One circle per page of a ViewPager, the current page filled. The owner of the pager tells it
 * the current page with setCurrentItem (the pager's page listener stays the owner's).
 * Attributes: styleable CirclePageIndicator (orientation, centered, fillColor, pageColor, radius,
 * strokeColor, strokeWidth; background as any view).
 */
public class CirclePageIndicator extends View {

    private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final boolean mCentered;
    private final int mOrientation;

    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private int mCurrentPage;

    /**
     * The page count changes the measured size, so the observer calls requestLayout as well as
     * invalidate.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator);
        mCentered = a.getBoolean(R.styleable.CirclePageIndicator_centered, true);
        mOrientation = a.getInt(R.styleable.CirclePageIndicator_android_orientation, LinearLayout.HORIZONTAL);
        // The radius defaults to 3 dp and the stroke width to 1 dp, both converted to pixels
        // through density.
        mRadius = a.getDimension(R.styleable.CirclePageIndicator_radius, 3 * density);
        mPaintPage.setStyle(Paint.Style.FILL);
        mPaintPage.setColor(a.getColor(R.styleable.CirclePageIndicator_pageColor, 0x00000000));
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintStroke.setColor(a.getColor(R.styleable.CirclePageIndicator_strokeColor, 0xFFDDDDDD));
        mPaintStroke.setStrokeWidth(a.getDimension(R.styleable.CirclePageIndicator_strokeWidth, density));
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(a.getColor(R.styleable.CirclePageIndicator_fillColor, 0xFFFFFFFF));
        a.recycle();
    }

    /**
     * The adapter is read now, so the pager needs its adapter before this call. The observer moves
     * from any previous adapter to this one.
     */
    public void setViewPager(ViewPager view, int initialPosition) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mViewPager = view;
        mAdapter = view.getAdapter();
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        setCurrentItem(initialPosition);
        requestLayout();
    }

    public void setCurrentItem(int item) {
        mCurrentPage = item;
        invalidate();
    }

    private int getCount() {
        // Reads the pager's current adapter each time; no pager or no adapter means no dots.
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        boolean horizontal = mOrientation == LinearLayout.HORIZONTAL;
        int longSize = horizontal ? getWidth() : getHeight();
        int longBefore = horizontal ? getPaddingLeft() : getPaddingTop();
        int longAfter = horizontal ? getPaddingRight() : getPaddingBottom();
        int shortSize = horizontal ? getHeight() : getWidth();
        int shortBefore = horizontal ? getPaddingTop() : getPaddingLeft();
        int shortAfter = horizontal ? getPaddingBottom() : getPaddingRight();

        // Centres are three radii apart, which leaves a gap of one radius between circles.
        float step = 3 * mRadius;
        float span = (count - 1) * step + 2 * mRadius;
        float first = longBefore + mRadius;
        if (mCentered) {
            // Moves the row to the middle of the padded space. For example, 4 pages, radius 6,
            // width 200 and no padding give span 66 and first = 6 + 67 = 73, so the centres are
            // 73, 91, 109 and 127.
            first += (longSize - longBefore - longAfter - span) / 2;
        }
        float across = shortBefore + (shortSize - shortBefore - shortAfter) / 2f;

        // Shrinking the radius by half the stroke width keeps the stroke's outer edge on the
        // radius.
        float strokeRadius = mRadius - mPaintStroke.getStrokeWidth() / 2;
        for (int i = 0; i < count; i++) {
            float along = first + i * step;
            float x = horizontal ? along : across;
            float y = horizontal ? across : along;
            // The page fill is skipped while it is fully transparent, which is its default.
            if (mPaintPage.getAlpha() > 0) {
                canvas.drawCircle(x, y, strokeRadius, mPaintPage);
            }
            if (mPaintStroke.getStrokeWidth() > 0) {
                canvas.drawCircle(x, y, strokeRadius, mPaintStroke);
            }
        }
        // The current page is clamped into range: -1 marks the first dot, and page 9 of 4 marks
        // the last.
        float along = first + Math.min(Math.max(mCurrentPage, 0), count - 1) * step;
        // Drawn at the full radius after the loop, so it covers that page's outline.
        canvas.drawCircle(horizontal ? along : across, horizontal ? across : along, mRadius, mPaintFill);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // The span of the circles, rounded up, plus one pixel. For 4 pages at radius 6 this is 66
        // + 1 = 67; no pages give 1.
        int along = (int) Math.ceil(count == 0 ? 0 : (count - 1) * 3 * mRadius + 2 * mRadius) + 1;
        // The diameter rounded up, plus one pixel: 13 for radius 6.
        int across = (int) Math.ceil(2 * mRadius) + 1;
        if (mOrientation == LinearLayout.HORIZONTAL) {
            // resolveSize lets an exact or smaller size from the parent win over these sizes.
            setMeasuredDimension(
                    resolveSize(along + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                    resolveSize(across + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        } else {
            setMeasuredDimension(
                    resolveSize(across + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                    resolveSize(along + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        }
    }
}
