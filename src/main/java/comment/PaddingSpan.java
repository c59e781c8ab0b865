/*
 * Replaces a run of text with the same text drawn after a fixed left padding and vertically
 * centered in its line. getSize reports the measured text width plus the padding, and draw offsets
 * the text by that same padding so the reserved width and the drawing agree.
 */
package comment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class PaddingSpan extends ReplacementSpan {
    public final int padding;

    public PaddingSpan(int padding) {
        this.padding = padding;
    }

    /**
     * Fills fm from the paint so the line keeps the font's height; the extra 1 makes up for the
     * fraction lost when the float width is truncated to int.
     */
    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fm) {
        if (PatchProxy.isSupport(PaddingSpan.class)) {
            Object apply = PatchProxy.apply(new Object[]{paint, charSequence, Integer.valueOf(start), Integer.valueOf(end), fm}, this, PaddingSpan.class, "1");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
        }
        CharSequence subSequence = charSequence.subSequence(start, end);
        paint.getFontMetricsInt(fm);
        return (int) (paint.measureText(subSequence.toString()) + this.padding) + 1;
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (PatchProxy.isSupport(PaddingSpan.class) && PatchProxy.applyVoid(new Object[]{canvas, charSequence, Integer.valueOf(start), Integer.valueOf(end), Float.valueOf(x), Integer.valueOf(top), Integer.valueOf(y), Integer.valueOf(bottom), paint}, this, PaddingSpan.class, "2")) {
            return;
        }
        CharSequence subSequence = charSequence.subSequence(start, end);
        // Example: y 100, ascent -40, descent 10, top 50 and bottom 110 put the text center at 85
        // and the line center at 80, so the baseline moves to 95.
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Shift the baseline so the text is vertically centered between top and bottom
        canvas.drawText(subSequence.toString(), x + this.padding, y - ((((fontMetricsInt.descent + y + y) + fontMetricsInt.ascent) / 2.0f) - ((bottom + top) / 2.0f)), paint);
    }
}
