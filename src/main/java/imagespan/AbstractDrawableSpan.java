package imagespan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * A span that draws a drawable in place of its text, with margins left and right, shifted down by
 * verticalOffset from the centre of the line. textSize (px), when set, is the size lines are
 * measured with.
 */
public abstract class AbstractDrawableSpan extends ReplacementSpan {

    public final Drawable drawable;
    public final String source;
    public float textSize;
    public TextPaint textPaint;
    public float verticalOffset;
    public float marginLeft;
    public float marginRight;

    public AbstractDrawableSpan(Drawable drawable, String source) {
        this.drawable = drawable;
        this.source = source;
    }

    public Drawable obtainDrawable(Paint paint) {
        return drawable;
    }

    public AbstractDrawableSpan setDrawableSize(int width, int height) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
        return this;
    }

    public void setMarginLeft(float marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(float marginRight) {
        this.marginRight = marginRight;
    }

    public void setVerticalOffset(float verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = obtainDrawable(paint);
        if (d == null) {
            return;
        }
        int height = d.getBounds().bottom - d.getBounds().top;
        canvas.save();
        canvas.translate(x + marginLeft, top + (bottom - top - height) / 2f + verticalOffset);
        d.draw(canvas);
        canvas.restore();
    }
}
