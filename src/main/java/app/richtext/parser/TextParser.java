/*
 * Rich-text extension named TextParser that builds a TextTagHandler from each tag map. Styling and
 * measuring go through the shared RichTextSpans helpers with this extension passed in.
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
import app.richtext.RichTextTagHandler;
import app.richtext.handler.TextTagHandler;

public class TextParser implements RichTextExtension {
    @Override
    public RichTextTagHandler createHandler(ReadableMap map, @androidx.annotation.NonNull RichTextHost richTextHost) {
        // Any PatchProxy result other than PatchProxyResult.class is returned as the handler.
        Object result = PatchProxy.applyTwoRefs(map, richTextHost, this, TextParser.class, "1");
        if (result != PatchProxyResult.class) {
            return (RichTextTagHandler) result;
        }
        // Each call creates a new handler from the tag map and the host.
        return new TextTagHandler(map, richTextHost);
    }

    @Override
    public void applySpan(SpannableStringBuilder spannableStringBuilder, ReadableMap map, RichTextHost richTextHost) {
        // Styling is the shared RichTextSpans default, with no text-specific span work done here.
        RichTextSpans.applyStyle(this, spannableStringBuilder, map, richTextHost);
    }

    @Override
    public void measureSpan(SpannableStringBuilder spannableStringBuilder, ReadableMap map, Layout layout, float width, YogaMeasureMode heightMode, RichTextHost richTextHost) {
        RichTextSpans.updateMeasure(this, spannableStringBuilder, map, layout, width, heightMode, richTextHost);
    }

    @Override
    public String getName() {
        return "TextParser";
    }
}
