/*
 * Draws a fixed picker frame with no items: a filled background, a translucent band one fifth of
 * the height centred vertically, and a one-pixel outline.
 */
package com.dravotra.sft.view.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A picker wheel of the delivery address form (province, city, district). The form only places
 * it and gives it no items, so it draws the wheel's frame: a shaded drum with the band of the
 * chosen row across its middle.
 */
public class WheelView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFFF2F2F2);
        canvas.drawRect(0, 0, w, h, mPaint);
        // For example, h = 250 gives a 50 px band from 100 to 150.
        float band = h / 5f;
        mPaint.setColor(0x3333B5E5);
        canvas.drawRect(0, (h - band) / 2, w, (h + band) / 2, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFFCCCCCC);
        // The outline ends at w - 1 and h - 1 so its right and bottom lines fall inside the view.
        canvas.drawRect(0, 0, w - 1, h - 1, mPaint);
    }
}
