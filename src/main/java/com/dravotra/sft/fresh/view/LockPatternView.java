/*
 * Touches run from onTouchEvent through track and hit into addCell and select, which grow mPattern
 * and mark mSelected together. onDraw paints from those two and the last finger position. The
 * listener gets a copy of the pattern on each added cell and once more when the finger lifts. A
 * finished pattern stays on screen until the next touch or clearPattern, so the host can first
 * switch to DisplayMode.Wrong. The aspect attribute only affects onMeasure.
 */
package com.dravotra.sft.fresh.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dravotra.compass.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The 3x3 grid of the pattern lock. The finger joins cells into a pattern; the listener hears
 * when drawing starts, each cell added and the finished pattern. Attribute: styleable
 * LockPatternView aspect = "square" (default), "lock_width" or "lock_height".
 */
public class LockPatternView extends View {

    /** One cell of the grid; there is one instance per position. */
    public static class Cell {
        /**
         * All nine cells are created once, so Cell.of always returns the same object for a
         * position and cells can be compared with ==.
         */
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int row = 0; row < 3; row++) {
                for (int column = 0; column < 3; column++) {
                    CELLS[row][column] = new Cell(row, column);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            // Positions outside the grid throw instead of wrapping.
            if (row < 0 || row > 2 || column < 0 || column > 2) {
                throw new IllegalArgumentException("cell (" + row + "," + column + ") is outside the 3x3 grid");
            }
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public String toString() {
            return "(row=" + row + ",clmn=" + column + ")";
        }
    }

    /** How the drawn pattern is shown: as drawn, or red after a wrong pattern. */
    public enum DisplayMode {
        Correct, Wrong
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    private static final int COLOR_IDLE = 0xFFBBBBBB;
    private static final int COLOR_CORRECT = 0xFF33B5E5;
    private static final int COLOR_WRONG = 0xFFE53935;

    private final String mAspect;
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Capacity 9, because hit never returns a cell that is already in the pattern.
     */
    private final ArrayList<Cell> mPattern = new ArrayList<Cell>(9);
    /**
     * Mirrors mPattern: it is true exactly for the cells the list holds, which lets hit skip them
     * without searching the list. clearPattern resets both together.
     */
    private final boolean[][] mSelected = new boolean[3][3];

    private OnPatternListener mListener;
    private DisplayMode mDisplayMode = DisplayMode.Correct;
    /**
     * True from ACTION_DOWN until the finger lifts or the gesture is cancelled; while it is false,
     * move events and the line to the finger are ignored.
     */
    private boolean mInProgress;
    /**
     * Last finger position, where the line from the last cell ends while drawing.
     */
    private float mTouchX;
    private float mTouchY;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LockPatternView);
        // The TypedArray is recycled once the attribute is read; a missing aspect falls back to
        // "square".
        String aspect = a.getString(R.styleable.LockPatternView_aspect);
        a.recycle();
        mAspect = aspect == null ? "square" : aspect;
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeJoin(Paint.Join.ROUND);
        mPathPaint.setStrokeCap(Paint.Cap.ROUND);
        setClickable(true);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mListener = listener;
    }

    public void setDisplayMode(DisplayMode mode) {
        mDisplayMode = mode;
        // Only changes the colour onDraw uses; clearPattern sets Correct again.
        invalidate();
    }

    /** Removes the pattern from the grid and shows it empty again. */
    public void clearPattern() {
        // Sends no listener call; onTouchEvent sends onPatternCleared itself where needed.
        mPattern.clear();
        for (boolean[] row : mSelected) {
            Arrays.fill(row, false);
        }
        mDisplayMode = DisplayMode.Correct;
        mInProgress = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // For a 1080 x 1500 space, "square" gives 1080 x 1080 and "lock_width" keeps width 1080
        // while capping height at 1080. "lock_height" with 1080 x 600 caps the width at 600. An
        // unknown value keeps both sizes.
        if ("square".equals(mAspect)) {
            width = height = Math.min(width, height);
        } else if ("lock_width".equals(mAspect)) {
            height = Math.min(width, height);
        } else if ("lock_height".equals(mAspect)) {
            width = Math.min(width, height);
        }
        setMeasuredDimension(width, height);
    }

    private float cellWidth() {
        // Padding is taken off before dividing by three: 930 wide with 15 padding on each side
        // gives cells 300 wide.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        // With left padding 15 and cells 300 wide, column 1 is centred at 15 + 300 * 1.5 = 465.
        return getPaddingLeft() + cellWidth() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellHeight() * (row + 0.5f);
    }

    private float radius() {
        // A third of the smaller cell side, so circles stay round in a non-square grid: cells of
        // 300 x 360 give radius 100.
        return Math.min(cellWidth(), cellHeight()) / 3f;
    }

    /** The unselected cell under (x, y), or null. */
    private Cell hit(float x, float y) {
        // Touches within 1.2 radii count, which is 120 px for a radius of 100; comparing squared
        // distances avoids a square root. Rows are scanned from the top and the first match wins.
        float r = radius() * 1.2f;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                float dx = x - centerX(column);
                float dy = y - centerY(row);
                if (!mSelected[row][column] && dx * dx + dy * dy <= r * r) {
                    return Cell.of(row, column);
                }
            }
        }
        return null;
    }

    private void addCell(Cell cell) {
        if (!mPattern.isEmpty()) {
            // A line over the middle of a row, column or diagonal takes the cell it passes.
            Cell last = mPattern.get(mPattern.size() - 1);
            int dRow = cell.getRow() - last.getRow();
            int dColumn = cell.getColumn() - last.getColumn();
            // Steps of two rows or two columns, with no step of exactly one, mean a cell lies
            // between: (0,0) to (0,2) takes (0,1) and (0,0) to (2,2) takes (1,1). A move from
            // (0,0) to (1,2) has a row step of 1 and takes nothing.
            if (Math.abs(dRow) != 1 && Math.abs(dColumn) != 1) {
                // Halving a step of ±2 gives ±1 and halving 0 gives 0, so this lands on the middle
                // cell.
                int row = last.getRow() + dRow / 2;
                int column = last.getColumn() + dColumn / 2;
                // A middle cell already in the pattern is passed over, not added twice.
                if (!mSelected[row][column]) {
                    select(Cell.of(row, column));
                }
            }
        }
        // The middle cell is added before the touched one, so the listener hears two
        // onPatternCellAdded calls in that order.
        select(cell);
    }

    private void select(Cell cell) {
        mSelected[cell.getRow()][cell.getColumn()] = true;
        mPattern.add(cell);
        if (mListener != null) {
            // Each call gets a fresh copy, so a listener can keep it while the pattern goes on
            // growing.
            mListener.onPatternCellAdded(new ArrayList<Cell>(mPattern));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled view does not consume touches, so they pass on to the parent.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Any earlier pattern is wiped, and onPatternCleared is sent only if there was
                // one, before onPatternStart.
                boolean hadPattern = !mPattern.isEmpty();
                clearPattern();
                if (hadPattern && mListener != null) {
                    mListener.onPatternCleared();
                }
                mInProgress = true;
                if (mListener != null) {
                    mListener.onPatternStart();
                }
                track(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mInProgress) {
                    // The historical points batched into one move event are tracked in order, so a
                    // fast swipe still picks up cells it crossed between two events.
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        track(event.getHistoricalX(i), event.getHistoricalY(i));
                    }
                    track(x, y);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mInProgress) {
                    // The point where the finger lifts can still add a cell; onPatternDetected is
                    // skipped when no cell was touched at all.
                    track(x, y);
                    mInProgress = false;
                    invalidate();
                    if (!mPattern.isEmpty() && mListener != null) {
                        mListener.onPatternDetected(new ArrayList<Cell>(mPattern));
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture, such as when a parent takes over the touches, drops the
                // pattern and tells the listener.
                if (mInProgress) {
                    clearPattern();
                    if (mListener != null) {
                        mListener.onPatternCleared();
                    }
                }
                return true;
            default:
                // Other actions, such as a second finger going down, are not handled.
                return false;
        }
    }

    private void track(float x, float y) {
        mTouchX = x;
        mTouchY = y;
        Cell cell = hit(x, y);
        if (cell != null) {
            addCell(cell);
        }
        // Redraws on every point, not only when a cell is added, so the line follows the finger.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = mDisplayMode == DisplayMode.Wrong ? COLOR_WRONG : COLOR_CORRECT;
        float r = radius();

        if (!mPattern.isEmpty()) {
            // The path is rebuilt every frame; rewind empties it but keeps its storage.
            mPath.rewind();
            for (int i = 0; i < mPattern.size(); i++) {
                Cell cell = mPattern.get(i);
                float cx = centerX(cell.getColumn());
                float cy = centerY(cell.getRow());
                if (i == 0) {
                    mPath.moveTo(cx, cy);
                } else {
                    mPath.lineTo(cx, cy);
                }
            }
            if (mInProgress) {
                mPath.lineTo(mTouchX, mTouchY);
            }
            mPathPaint.setColor(color);
            // setColor also sets alpha from the colour, so the half transparency must be applied
            // after it.
            mPathPaint.setAlpha(128);
            // For a radius of 100 the line is about 33 px wide.
            mPathPaint.setStrokeWidth(r / 3f);
            canvas.drawPath(mPath, mPathPaint);
        }

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                float cx = centerX(column);
                float cy = centerY(row);
                boolean on = mSelected[row][column];
                mCirclePaint.setStyle(Paint.Style.STROKE);
                // The ring stroke is r/10 + 1 px, which is 11 px for a radius of 100.
                mCirclePaint.setStrokeWidth(r / 10f + 1);
                mCirclePaint.setColor(on ? color : COLOR_IDLE);
                canvas.drawCircle(cx, cy, r, mCirclePaint);
                mCirclePaint.setStyle(Paint.Style.FILL);
                // Selected cells get a dot of a third of the radius and the others a sixth: about
                // 33 px against 17 px for a radius of 100.
                canvas.drawCircle(cx, cy, on ? r / 3f : r / 6f, mCirclePaint);
            }
        }
    }
}
