/*
 * Raises or lowers text by a fixed pixel amount, applying the same shift when text is measured and
 * when it is drawn so layout and painting agree.
 */
package richtext;

import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

public class BaselineShiftSpan extends SuperscriptSpan {
    public final int shift;

    public BaselineShiftSpan(int shift) {
        this.shift = shift;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        if (PatchProxy.applyVoidOneRefs(textPaint, this, BaselineShiftSpan.class, "1")) {
            return;
        }
        applyShift(textPaint);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint textPaint) {
        if (PatchProxy.applyVoidOneRefs(textPaint, this, BaselineShiftSpan.class, "2")) {
            return;
        }
        applyShift(textPaint);
    }

    public final void applyShift(TextPaint textPaint) {
        // Adds rather than assigns, so shifts from other spans on the same text accumulate.
        textPaint.baselineShift += shift;
    }
}
