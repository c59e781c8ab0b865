/*
 * Rich-text extension that renders decorations into the span builder at the host's text size, but
 * only when the global TextDecorator is enabled. Handler creation and measuring are delegated to
 * RichTextSpans with this extension passed in. A PatchProxy hook can replace applySpan as a whole.
 * Two more hooks may supply the text size or answer in place of the decorator, and when the
 * decorator hook answers, rendering is skipped.
 */
package app.richtext.parser;

import android.text.Layout;
import android.text.SpannableStringBuilder;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.yoga.YogaMeasureMode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.richtext.RichTextExtension;
import app.richtext.RichTextHost;
import app.richtext.RichTextSpans;
import app.richtext.RichTextState;
import app.richtext.RichTextTagHandler;
import app.textdecor.TextDecorator;
import app.textrender.SpanRenderer;

public class CommonParser implements RichTextExtension {
    @Override
    public String getName() {
        return "CommonParser";
    }

    @Override
    public void applySpan(SpannableStringBuilder spannableStringBuilder, ReadableMap map, @androidx.annotation.NonNull RichTextHost richTextHost) {
        if (PatchProxy.applyVoidThreeRefs(spannableStringBuilder, map, richTextHost, this, CommonParser.class, "1")) {
            return;
        }

        // When the decorator is disabled, the builder is left unchanged.
        if (TextDecorator.getInstance().isEnabled()) {
            TextDecorator decorator = TextDecorator.getInstance();
            RichTextState state = richTextHost.getRichTextState();
            // The text size may be supplied by a patch instead of the host state.
            Object stateResult = PatchProxy.apply(null, state, RichTextState.class, "8");
            // A patched size is truncated to an int before it is widened to float, so 14.7 becomes
            // 14.0. Otherwise the configured text size is used as it is.
            float textSize = stateResult != PatchProxyResult.class ? ((Number) stateResult).intValue() : state.config.getTextSize();
            if (PatchProxy.isSupport(TextDecorator.class)) {
                // If the decorator's patched method answers, that answer ends applySpan and
                // SpanRenderer is not run.
                Object decorated = PatchProxy.applyFourRefs(spannableStringBuilder, null, textSize, null, decorator, TextDecorator.class, "29");
                if (decorated != PatchProxyResult.class) {
                    CharSequence sequence = (CharSequence) decorated;
                    return;
                }
            }
            // A null builder skips rendering. The size is truncated to int for the renderer, so
            // 15.5 renders as 15.
            if (spannableStringBuilder != null) {
                SpanRenderer.getInstance().render(spannableStringBuilder, (int) textSize, null);
            }
        }

    }

    @Override
    public RichTextTagHandler createHandler(ReadableMap map, RichTextHost richTextHost) {
        // Handler creation uses the shared RichTextSpans default, with this extension passed in.
        return RichTextSpans.createHandler(this, map, richTextHost);
    }

    @Override
    public void measureSpan(SpannableStringBuilder spannableStringBuilder, ReadableMap map, Layout layout, float width, YogaMeasureMode heightMode, RichTextHost richTextHost) {
        // Measuring uses the shared RichTextSpans logic for this extension.
        RichTextSpans.updateMeasure(this, spannableStringBuilder, map, layout, width, heightMode, richTextHost);
    }
}
