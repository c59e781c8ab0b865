/*
 * Applies colour and size spans to the text between an opening and a closing text tag. The opening
 * tag records where the text starts along with the raw attributes, and applyText at the closing
 * tag spans from that point to the current end. Either span is skipped when its attribute is
 * missing.
 */
package app.richtext.handler;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.facebook.react.bridge.ReadableMap;

import org.xml.sax.Attributes;

import app.richtext.RichTextHost;
import app.richtext.RichTextTagHandler;

/**
 * Handles {@code <text color="#rrggbb" size="14">...</text>}: colours and sizes (in dp) the
 * enclosed text.
 */
public class TextTagHandler extends RichTextTagHandler {
    public final ReadableMap style;
    /**
     * The output length at the opening tag, which is the first index of the enclosed text.
     */
    public int start;
    public String color;
    public String size;

    public TextTagHandler(ReadableMap style, RichTextHost host) {
        super(host.getContext());
        this.style = style;
    }

    @Override
    public String getTagName() {
        return "text";
    }

    @Override
    public void parseAttributes(Editable output, Attributes attrs) {
        start = output.length();
        color = attrs.getValue("color");
        size = attrs.getValue("size");
    }

    @Override
    public void applyText(Editable editable) {
        int end = editable.length();
        // An empty tag, where nothing was appended since the opening tag, gets no spans.
        if (end <= start) {
            return;
        }
        if (color != null) {
            // Color.parseColor throws IllegalArgumentException on a colour string it does not
            // recognise. For example, 3 characters after a start of 10 get spans over indexes 10
            // to 13.
            editable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (size != null) {
            // The true argument reads the size as dip, not pixels; a non-numeric size throws
            // NumberFormatException.
            editable.setSpan(new AbsoluteSizeSpan(Integer.parseInt(size), true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
