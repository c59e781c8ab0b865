/*
 * Draws a single run of text with its own TextPaint. setText stores the text and asks for a new
 * layout and a redraw, onMeasure sizes the view from the paint's text width and font metrics plus
 * padding, and onDraw puts the text at the padded top left. The colour follows the view's drawable
 * state through the optional ColorStateList, so state changes such as pressed recolour the paint.
 */
package com.velbeno.gifshow.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

/** A one-line text view that draws its text straight with its paint, without TextView's layout work. */
public class FasterTextView extends View {

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence text = "";
    private ColorStateList textColors;

    public FasterTextView(Context context) {
        this(context, null);
    }

    public FasterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default size is 14 sp in pixels: with scaledDensity 3 the paint gets 42 px.
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public TextPaint getPaint() {
        return paint;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        // Null is stored as an empty string, so measuring and drawing never see null.
        this.text = text == null ? "" : text;
        // The measured width depends on the text, so a new layout is needed, not just a redraw.
        requestLayout();
        invalidate();
    }

    public void setTextColor(ColorStateList colors) {
        textColors = colors;
        updateColor();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        updateColor();
    }

    private void updateColor() {
        if (textColors != null) {
            // Takes the colour for the current state, or the list's default when no state matches.
            paint.setColor(textColors.getColorForState(getDrawableState(), textColors.getDefaultColor()));
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // For example, left and right padding of 8 each with text 57.3 px wide gives 16 + 58 = 74.
        int width = getPaddingLeft() + getPaddingRight() + (int) Math.ceil(paint.measureText(text, 0, text.length()));
        // Ascent is negative, so descent minus ascent is the full line height.
        int height = getPaddingTop() + getPaddingBottom() + metrics.descent - metrics.ascent;
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The baseline sits ascent below the top padding, so the tallest glyphs start right at the
        // padding.
        canvas.drawText(text, 0, text.length(), getPaddingLeft(), getPaddingTop() - paint.getFontMetricsInt().ascent, paint);
    }
}
