package com.velbeno.gifshow.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import photoview.PhotoAttacher;

/**
 * The app's zoomable image view: draws its image through the zoom matrix of its PhotoAttacher,
 * which double taps (or callers) change.
 */
public class KwaiZoomImageView extends KwaiImageView {
    private PhotoAttacher attacher;

    public KwaiZoomImageView(Context context) {
        super(context);
        attacher = new PhotoAttacher(this);
    }

    public KwaiZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoAttacher(this);
    }

    public PhotoAttacher getAttacher() {
        return attacher;
    }

    public RectF getDisplayRect() {
        return attacher.getDisplayRect();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = attacher.onTouch(this, event);
        // The down event is kept so the second tap of a double tap reaches the detector.
        return super.onTouchEvent(event) || handled || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.concat(attacher.getDrawMatrix());
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
