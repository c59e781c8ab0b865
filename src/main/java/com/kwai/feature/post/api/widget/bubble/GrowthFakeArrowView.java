/*
 * Draws a filled triangle across the view's whole bounds. Its apex points the way the linked
 * GrowthPopupView's arrow position says, and its colour comes from that popup each time it draws.
 * Nothing is drawn until setPopupView has been called.
 */
package com.kwai.feature.post.api.widget.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Triangle pointing from the bubble towards its anchor, in the bubble's colour. */
public class GrowthFakeArrowView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private GrowthPopupView mPopupView;

    public GrowthFakeArrowView(Context context) {
        super(context);
    }

    public GrowthFakeArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPopupView(GrowthPopupView popupView) {
        mPopupView = popupView;
        // Redraws so the new popup's position and colour take effect.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPopupView == null) {
            return;
        }
        float w = getWidth();
        float h = getHeight();
        mPath.reset();
        // The apex sits mid-edge on the side facing the anchor. TOP puts it at top centre, BOTTOM
        // at bottom centre and LEFT at left middle, while any other position, i.e. RIGHT, puts it
        // at right middle.
        switch (mPopupView.getArrowPos()) {
            case TOP:
                mPath.moveTo(0, h); mPath.lineTo(w / 2, 0); mPath.lineTo(w, h);
                break;
            case BOTTOM:
                mPath.moveTo(0, 0); mPath.lineTo(w / 2, h); mPath.lineTo(w, 0);
                break;
            case LEFT:
                mPath.moveTo(w, 0); mPath.lineTo(0, h / 2); mPath.lineTo(w, h);
                break;
            default:
                mPath.moveTo(0, 0); mPath.lineTo(w, h / 2); mPath.lineTo(0, h);
                break;
        }
        mPath.close();
        // The colour is read on every draw, so later gradient or colour changes show after the
        // next invalidate.
        mPaint.setColor(mPopupView.getArrowColor());
        canvas.drawPath(mPath, mPaint);
    }
}
