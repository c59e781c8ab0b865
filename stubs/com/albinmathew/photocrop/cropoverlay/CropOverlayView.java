package com.albinmathew.photocrop.cropoverlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.albinmathew.photocrop.cropoverlay.edge.Edge;

/**
 * Stand-in for the photocrop library's CropOverlayView (library not served by the registry): a
 * square crop frame centred in the view, marginSide pixels in from its narrower side, published
 * through {@link Edge}; outside the frame is dimmed.
 */
public class CropOverlayView extends View {
    private final Paint dim = new Paint();
    private final Paint border = new Paint();
    private int marginSide;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dim.setColor(0x99000000);
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2f);
    }

    public void setMarginSide(int marginSide) {
        this.marginSide = marginSide;
        updateEdges(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateEdges(w, h);
    }

    private void updateEdges(int w, int h) {
        float side = Math.max(0, Math.min(w, h) - 2f * marginSide);
        float left = (w - side) / 2f;
        float top = (h - side) / 2f;
        Edge.LEFT.setCoordinate(left);
        Edge.TOP.setCoordinate(top);
        Edge.RIGHT.setCoordinate(left + side);
        Edge.BOTTOM.setCoordinate(top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float l = Edge.LEFT.getCoordinate();
        float t = Edge.TOP.getCoordinate();
        float r = Edge.RIGHT.getCoordinate();
        float b = Edge.BOTTOM.getCoordinate();
        canvas.drawRect(0, 0, getWidth(), t, dim);
        canvas.drawRect(0, b, getWidth(), getHeight(), dim);
        canvas.drawRect(0, t, l, b, dim);
        canvas.drawRect(r, t, getWidth(), b, dim);
        canvas.drawRect(l, t, r, b, border);
    }
}
