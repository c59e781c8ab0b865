/*
 * Image span that sizes an emoji drawable to the text's font metrics and centers it vertically in
 * the line. getSize computes a scale once, from the first paint it sees. It reports the scaled
 * width and copies that paint's font metrics into the caller's, so the line keeps the text's
 * height. draw gets the drawable through ImageSpan.getDrawable, holds it weakly, applies the text
 * paint's drawable state and draws it translated into place.
 */
package app.config6;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class EmojiSpan extends ImageSpan {

	public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
	public short drawWidth = -1;
	public short drawHeight = -1;
	public float scale = 1.0F;

	public Paint.FontMetricsInt drawFontMetrics = new Paint.FontMetricsInt();
	public Drawable drawable;

	public WeakReference<Drawable> drawableRef;

	public EmojiSpan(final Drawable drawable, String source) {
		super(drawable, source);
		this.drawable = drawable;
	}

	@Override
	public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
		// Runs only on the first measure; later calls reuse these sizes even if the paint changes.
		// For example, ascent -30, descent 8 and a 64x64 drawable give a scale of 38/64 and a
		// 38x38 size.
		if (drawWidth < 0) {
			paint.getFontMetricsInt(fontMetrics);
			scale = Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1.0F / drawable.getIntrinsicHeight();
			drawHeight = (short) ((float) drawable.getIntrinsicHeight() * this.scale);
			drawWidth = (short) ((float) drawable.getIntrinsicWidth() * scale);
			drawable.setBounds(0, 0, drawWidth, drawHeight);
		}

		if (fontMetricsInt != null) {
			fontMetricsInt.ascent = fontMetrics.ascent;
			fontMetricsInt.descent = fontMetrics.descent;
			fontMetricsInt.top = fontMetrics.top;
			fontMetricsInt.bottom = fontMetrics.bottom;
		}

		return drawWidth;
	}

	@Override
	public void draw(
			@NonNull Canvas canvas,
			CharSequence text,
			int start,
			int end,
			float x,
			int top,
			int y,
			int bottom,
			@NonNull Paint paint
	) {
		Drawable absDrawable = drawableRef != null ? drawableRef.get() : null;
		if (absDrawable == null) {
			// When the weak reference was never set or was cleared, the bounds are reset to a
			// square whose side is the font's recommended line spacing.
			absDrawable = getDrawable();
			int fontHeight = paint.getFontMetricsInt(null);
			absDrawable.setBounds(0, 0, fontHeight, fontHeight);
			this.drawableRef = new WeakReference(absDrawable);
		}

		if (paint instanceof TextPaint) {
			TextPaint absPaint = (TextPaint) paint;
			int[] state = absPaint.drawableState;
			absDrawable.setState(state);
		}

		int fontHeight = paint.getFontMetricsInt(drawFontMetrics);
		int baseline = y + drawFontMetrics.ascent;
		// The top edge is y plus ascent, then shifted by half the spare height. For example,
		// spacing 40 and a drawable 38 high move it down by (40-38)/2 = 1.
		int vAlign = (fontHeight - (absDrawable.getBounds().bottom - absDrawable.getBounds().top)) / 2;
		canvas.save();
		canvas.translate(x, baseline + vAlign);
		absDrawable.draw(canvas);
		canvas.restore();
	}

}
