/*
 * Applies a fixed letter spacing to text, setting it on the paint for both measurement and drawing
 * so measured widths match what is rendered.
 */
package richtext;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

public class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint textPaint) {
        if (PatchProxy.applyVoidOneRefs(textPaint, this, LetterSpacingSpan.class, "1")) {
            return;
        }
        applyLetterSpacing(textPaint);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        if (PatchProxy.applyVoidOneRefs(tp, this, LetterSpacingSpan.class, "2")) {
            return;
        }
        applyLetterSpacing(tp);
    }

    /**
     * Has its own proxy point, so a replacement can skip the spacing even when the calling
     * override ran normally.
     */
    public final void applyLetterSpacing(TextPaint textPaint) {
        if (PatchProxy.applyVoidOneRefs(textPaint, this, LetterSpacingSpan.class, "3")) {
            return;
        }
        // Android letter spacing is in ems, so the value scales with text size.
        textPaint.setLetterSpacing(letterSpacing);
    }
}
