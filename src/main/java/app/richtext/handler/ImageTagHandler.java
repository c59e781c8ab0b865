/*
 * Turns each img tag into one image span over a single object-replacement character. Attributes
 * are read when the tag opens, and the span is added when applyText runs. The tag's size sets the
 * bounds of a light-grey ColorDrawable that stands in for the picture.
 */
package app.richtext.handler;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.facebook.react.bridge.ReadableMap;

import org.xml.sax.Attributes;

import app.richtext.RichTextHost;
import app.richtext.RichTextTagHandler;

/**
 * Handles {@code <img src="..." width="w" height="h"/>}: puts one picture span, drawn as a
 * placeholder of the given shape until the span renderer sizes it to the text.
 */
public class ImageTagHandler extends RichTextTagHandler {
    public final ReadableMap style;
    public String src;
    /**
     * Pixel bounds of the placeholder; each one is 1 when the attribute is missing.
     */
    public int width;
    public int height;

    public ImageTagHandler(ReadableMap style, RichTextHost host) {
        super(host.getContext());
        this.style = style;
    }

    @Override
    public String getTagName() {
        return "img";
    }

    @Override
    public void parseAttributes(Editable output, Attributes attrs) {
        src = attrs.getValue("src");
        width = parse(attrs.getValue("width"));
        height = parse(attrs.getValue("height"));
    }

    private static int parse(String value) {
        // An absent attribute gives 1, and "40" gives 40. Text that is not a number makes
        // Integer.parseInt throw NumberFormatException.
        return value == null ? 1 : Integer.parseInt(value);
    }

    @Override
    public void applyText(Editable editable) {
        ColorDrawable placeholder = new ColorDrawable(Color.LTGRAY);
        placeholder.setBounds(0, 0, width, height);
        // The length is read before the append, so the span covers exactly the one appended
        // character at start to start + 1.
        int start = editable.length();
        editable.append('\uFFFC');
        // A missing src gives an empty source string. Exclusive bounds keep text typed next to the
        // image out of the span.
        editable.setSpan(new ImageSpan(placeholder, src == null ? "" : src), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
