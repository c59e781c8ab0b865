/*
 * Line-height span that, while the shared observable switch is on, replaces each line's font
 * metrics with the measured bounds of its text plus padding. Metrics are left unchanged when the
 * switch is off or a patch handles the call.
 */
package app.textspan;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineHeightSpan;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.widget.textview.LineHeightSpanSwitch;

import app.value.ObservableFactory;
import app.value.ObservableValue;

public class BoundsLineHeightSpan implements LineHeightSpan {
    public static final ObservableValue<Boolean> featureFlag =
            ObservableFactory.of(LineHeightSpanSwitch.INSTANCE);

    public final Rect textBounds;
    public final Paint paint;
    /**
     * Total extra space, split unevenly between top and bottom in chooseHeight.
     */
    public final float halfPadding;

    public BoundsLineHeightSpan(float halfPadding, Paint paint) {
        this.halfPadding = halfPadding;
        this.paint = paint;
        textBounds = new Rect();
    }

    // Fits the line to the drawn text bounds, splitting the padding between top and bottom.
    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanStartV, int v, Paint.FontMetricsInt fm) {
        // When a patch reports it handled the call through applyVoid, the regular measuring is
        // skipped.
        if (PatchProxy.isSupport(BoundsLineHeightSpan.class) && PatchProxy.applyVoid(new Object[]{text, Integer.valueOf(start), Integer.valueOf(end), Integer.valueOf(spanStartV), Integer.valueOf(v), fm}, this, BoundsLineHeightSpan.class, "1")) {
            return;
        }
        // With the switch off, the line keeps the metrics the layout already chose.
        if (!featureFlag.get()) {
            return;
        }
        // Measures only characters start to end, and overwrites the shared textBounds Rect on each
        // call.
        paint.getTextBounds(text.toString(), start, end, textBounds);
        // With halfPadding 5, 5/2 is 2.5, so 3 goes above and 2 below: bounds top -20 and bottom 6
        // give top/ascent -23 and bottom/descent 8.
        fm.top = fm.ascent = (int) (textBounds.top - Math.ceil(halfPadding / 2.0F));
        fm.bottom = fm.descent = (int) (textBounds.bottom + Math.floor(halfPadding / 2.0F));
    }
}
