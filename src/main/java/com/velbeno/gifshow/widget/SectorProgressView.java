/*
 * Draws a ring and, inside it, a filled wedge whose sweep follows percent. setPercent stores the
 * clamped value and invalidates, and onDraw reads it to size the arc.
 */
package com.velbeno.gifshow.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A circle filled clockwise from the top as a sector, by a percent from 0 to 100. */
public class SectorProgressView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float percent;

    public SectorProgressView(Context context) {
        this(context, null);
    }

    public SectorProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        // This is 2 dp converted to pixels; at density 3 it is 6 px, which onDraw also uses as the
        // inset.
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(0xFFFFFFFF);
        sectorPaint.setColor(0xFFFFFFFF);
    }

    /** Values outside 0..100 are held at the nearer end. */
    public void setPercent(float percent) {
        this.percent = Math.max(0F, Math.min(100F, percent));
        invalidate();
    }

    public float getPercent() {
        return percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, ringPaint);
        // The wedge is pulled in a further twice the stroke width on each side, which leaves a gap
        // between it and the ring.
        bounds.inset(inset * 2, inset * 2);
        // Starts at -90 degrees (12 o'clock) and sweeps clockwise; percent 25 gives 90 degrees,
        // ending at 3 o'clock, and useCenter true closes it as a pie slice.
        canvas.drawArc(bounds, -90F, 360F * percent / 100F, true, sectorPaint);
    }
}
