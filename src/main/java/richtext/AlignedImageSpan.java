/*
 * Measures an image span so it sits centred on the text line, with optional vertical offset and
 * horizontal margins. getSize first lets PatchProxy supply a replacement result, then rewrites the
 * line's font metrics around the drawable's centre.
 */
package richtext;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;
import imagespan.AbstractDrawableSpan;

public class AlignedImageSpan extends AbstractDrawableSpan {

    public AlignedImageSpan(Drawable drawable, String source) {
        super(drawable, source);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (PatchProxy.isSupport(AlignedImageSpan.class)) {
            Object result = PatchProxy.apply(new Object[]{paint, text, start, end, fm}, this, AlignedImageSpan.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        // With no drawable the span takes no width and leaves the metrics untouched.
        Drawable d = obtainDrawable(paint);
        if (d == null) {
            return 0;
        }

        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt paintFm;
            // A positive span textSize measures with a cached copy of the paint at that size;
            // otherwise the line's own paint is used.
            if (textSize > 0) {
                if (this.textPaint == null) {
                    this.textPaint = new TextPaint(paint);
                }
                this.textPaint.setTextSize(textSize);
                paintFm = this.textPaint.getFontMetricsInt();
            } else {
                paintFm = paint.getFontMetricsInt();
            }

            int lineHeight = paintFm.bottom - paintFm.top;
            int drHeight = rect.bottom - rect.top;
            int padding = lineHeight / 4;
            int top = drHeight / 2 - padding;
            int bottom = drHeight / 2 + padding;

            // Offset 8 gives bottom 32; offset -8 gives top 12.
            if (verticalOffset > 0.0f) {
                bottom -= (int) verticalOffset;
            } else if (verticalOffset < 0.0f) {
                top += (int) verticalOffset;
            }

            fm.ascent = -bottom;
            fm.descent = top;
            fm.top = fm.ascent;
            fm.bottom = top;
        }
        // Width is the bounds' right edge plus both margins.
        return (int) (rect.right + marginRight + marginLeft);
    }
}
