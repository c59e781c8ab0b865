/*
 * Draws an optional icon followed by a StaticLayout in place of a span of text. getSize restyles
 * and rewidths the layout to match the host text paint, then reports the icon width plus the
 * layout width. draw uses the layout as getSize left it to paint the icon, then the text. The
 * layout tracks the host paint only after getSize has run.
 */
package app.misc2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import com.velbeno.utility.Log;

import androidx.annotation.NonNull;
import appenv.AppEnv;
import android.text.StaticLayout.Builder;
import utility.DisplayUtils;

public class ImageTextSpan extends ReplacementSpan {
    public Drawable icon;
    public int iconAlign;
    public StaticLayout layout;
    public String text;

    public static class Builder {
        public Drawable icon;
        public int iconId;
        public int iconTint = 0;
        public float lineSpacing;
        public int maxLines;
        public float shadowRadius;
        public final String tag;
        public CharSequence text;
        public int textColor = 0;
        public int textSize;
        public float spacing;

        /**
         * The text size starts at 14sp converted to pixels for the app context, and the colors and
         * tint start at zero.
         */
        public Builder(@NonNull String str, @NonNull CharSequence charSequence) {
            this.text = charSequence;
            this.textSize = DisplayUtils.spToPx(AppEnv.getInstance().getContext(), 14.0f);
            this.tag = str;
        }
    }

    public ImageTextSpan(@NonNull StaticLayout staticLayout) {
        this.layout = staticLayout;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable = this.icon;
        int iconWidth = 0;
        if (drawable != null) {
            Rect bounds = drawable.getBounds();
            // When metrics are requested, the line is made exactly as tall as the icon, with
            // nothing below the baseline; an icon whose bounds bottom is 48 gives ascent and top
            // -48, and descent and bottom 0.
            if (fontMetricsInt != null) {
                int ascent = -bounds.bottom;
                fontMetricsInt.ascent = ascent;
                fontMetricsInt.descent = 0;
                fontMetricsInt.top = ascent;
                fontMetricsInt.bottom = 0;
            }
            iconWidth = 0 + bounds.right;
        }
        TextPaint layoutPaint = this.layout.getPaint();
        // The layout is restyled only when its text size differs from the host paint's, so
        // repeated measuring with the same paint keeps the current layout.
        if (layoutPaint.getTextSize() != paint.getTextSize()) {
            layoutPaint.setTextSize(paint.getTextSize());
            if (paint instanceof TextPaint) {
                layoutPaint.density = ((TextPaint) paint).density;
            }
            layoutPaint.setTextScaleX(paint.getTextScaleX());
            layoutPaint.setTextAlign(Paint.Align.LEFT);
            layoutPaint.setTypeface(paint.getTypeface());
            layoutPaint.setFakeBoldText(paint.isFakeBoldText());
            // The new width is the text's unwrapped width rounded up, so the text stays on one
            // line; a desired width of 101.2 rebuilds the layout at 102 pixels.
            int desiredWidth = (int) Math.ceil((double) StaticLayout.getDesiredWidth(this.layout.getText(), layoutPaint));
            if (desiredWidth != this.layout.getWidth()) {
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(this.layout.getText(), 0, this.layout.getText().length(), layoutPaint, desiredWidth);
                builder.setIncludePad(true);
                this.layout = builder.build();
            }
        }
        // The span width is the icon's right bound, or zero with no icon, plus the layout width.
        return iconWidth + this.layout.getWidth();
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = this.icon;
        if (drawable != null) {
            canvas.save();
            // By default the icon sits on the line bottom, at line height minus the icon's bottom
            // bound. Align 1 uses the font descent instead, and align 2 places it against the
            // layout's first baseline.
            int iconOffsetY = (bottom - top) - drawable.getBounds().bottom;
            int align = this.iconAlign;
            if (align == 1) {
                iconOffsetY = paint.getFontMetricsInt().descent;
            } else if (align == 2) {
                iconOffsetY = ((this.layout.getLineBaseline(0) - drawable.getBounds().height()) / 2) + 10 + 1;
            }
            int offset = top + iconOffsetY;
            Log.debug("ImageTextSpan", "icon transY: " + iconOffsetY + " offset:" + offset);
            canvas.translate(x, (float) offset);
            drawable.draw(canvas);
            canvas.restore();
        }
        canvas.save();
        if (drawable != null) {
            // The text starts after the icon's right bound, matching the width getSize reported.
            x += (float) drawable.getBounds().right;
        }
        // Shifts the layout so that its first baseline lands on the host line's baseline y.
        int textOffsetY = y - this.layout.getLineBaseline(0);
        Log.debug("ImageTextSpan", "text transY: " + textOffsetY);
        canvas.translate(x, (float) textOffsetY);
        this.layout.draw(canvas);
        canvas.restore();
    }
}
