package com.velbeno.gifshow.album.widget;

import android.content.Context;
import android.text.TextPaint;

import com.kwai.library.widget.textview.SizeAdjustableTextView;

/**
 * A single-line text that, when it is wider than its room, is first narrowed by scaling its glyphs
 * horizontally (down to half width) before the text size is reduced.
 */
public class ScaleSizeAdjustableTextView extends SizeAdjustableTextView {
    public static final float MIN_SCALE_X = 0.5f;

    public ScaleSizeAdjustableTextView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && getText() != null) {
            int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
            TextPaint paint = new TextPaint(getPaint());
            paint.setTextScaleX(1f);
            float needed = paint.measureText(getText().toString());
            float scale = needed > available && needed > 0 ? Math.max(MIN_SCALE_X, available / needed) : 1f;
            if (scale != getTextScaleX()) {
                setTextScaleX(scale);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
