package com.kwai.library.widget.textview;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text view that, when adjustable and limited to maxLines, shrinks its text size (down to
 * minTextSize) so the text fits that many lines of its width; the size set by the app stays the
 * upper bound.
 */
public class SizeAdjustableTextView extends TextView {

    public boolean textSizeAdjustable = true;
    /** Lower bound in px; defaults to half the starting size. */
    public float minTextSize;
    /** The size the app set, in px. */
    public float originalTextSize;

    public SizeAdjustableTextView(Context context) {
        super(context);
        originalTextSize = getTextSize();
    }

    public SizeAdjustableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        originalTextSize = getTextSize();
    }

    public SizeAdjustableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        originalTextSize = getTextSize();
    }

    public void setTextSizeAdjustable(boolean adjustable) {
        if (textSizeAdjustable != adjustable) {
            textSizeAdjustable = adjustable;
            if (!adjustable && originalTextSize > 0) {
                super.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            }
            requestLayout();
        }
    }

    /** The text size (pixels) the view starts from and shrinks from. */
    public void setInitTextSize(float textSizePx) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
    }

    public void setMinTextSize(float minTextSizePx) {
        this.minTextSize = minTextSizePx;
        requestLayout();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        originalTextSize = getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (textSizeAdjustable && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                && originalTextSize > 0 && getText() != null) {
            int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
            float size = fitTextSize(available);
            if (size != getTextSize()) {
                super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public float fitTextSize(int available) {
        float min = minTextSize > 0 ? minTextSize : originalTextSize / 2;
        if (available <= 0) {
            return originalTextSize;
        }
        int maxLines = getMaxLines();
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            // Text may wrap freely, so it always fits.
            return originalTextSize;
        }
        TextPaint paint = new TextPaint(getPaint());
        float size = originalTextSize;
        String[] lines = getText().toString().split("\n");
        while (size > min) {
            paint.setTextSize(size);
            float needed = 0;
            for (String line : lines) {
                needed = Math.max(needed, paint.measureText(line));
            }
            if (maxLines > 1) {
                needed = paint.measureText(getText().toString()) / maxLines;
            }
            if (needed <= available) {
                break;
            }
            size -= 1f;
        }
        return Math.max(size, min);
    }
}
