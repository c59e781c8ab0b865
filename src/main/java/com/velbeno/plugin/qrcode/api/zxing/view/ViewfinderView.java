/*
 * Draws the scanner overlay on each draw from the CameraManager's framing rect. Decoder callers
 * feed candidate points through addPossibleResultPoint, which asks for a redraw. onDraw draws the
 * queued points and then empties the list, so each batch is shown for one draw.
 */
package com.velbeno.plugin.qrcode.api.zxing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

import camera.CameraManager;

/**
 * Darkens the preview outside the framing square, frames it, and shows the points the decoder
 * found; after a decode it shows the result bitmap instead until resultBitmap is cleared.
 */
public final class ViewfinderView extends View {
    public Bitmap resultBitmap;
    private final List<ResultPoint> possiblePoints = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Synchronized with the block in onDraw, so an add cannot interleave with the draw loop's
     * iteration and clear; postInvalidate, unlike invalidate, may be called off the UI thread.
     */
    public synchronized void addPossibleResultPoint(ResultPoint point) {
        possiblePoints.add(point);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CameraManager manager = CameraManager.get();
        // With no manager or no framing rect yet, nothing is drawn, not even the dimming.
        Rect frame = manager == null ? null : manager.getFramingRect();
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setColor(0x60000000);
        // These four rects cover everything outside the frame: full-width strips above and below
        // it, and the parts left and right of it within its rows.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        if (resultBitmap != null) {
            // The null source rect scales the whole bitmap into the frame, and the outline and
            // points are skipped.
            canvas.drawBitmap(resultBitmap, null, frame, paint);
            return;
        }
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(frame, paint);
        paint.setStyle(Paint.Style.FILL);
        synchronized (this) {
            for (ResultPoint point : possiblePoints) {
                // Points are offset from the frame's top-left: a point at (10, 20) with frame left
                // 100 and top 50 is drawn at (110, 70).
                canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6f, paint);
            }
            possiblePoints.clear();
        }
    }
}
