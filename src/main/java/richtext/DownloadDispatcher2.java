package richtext;

import com.tkruntime.v8.JsValueRef;
import com.tkruntime.v8.V8Function;

/**
 * Settings of the rich-text spans: whether a link's own text-decoration decides its underline (else
 * the text view's does), the text size (dp) that image spans measure lines with, and the style of
 * one span.
 */
public final class DownloadDispatcher2 {

    public static volatile boolean useSpanDecoration = true;
    public static volatile float textSize;

    private DownloadDispatcher2() {
    }

    /** The style of one span: link colour, decoration and click callback; image size, offset and margins (dp). */
    public static class SpanStyle {
        public String color;
        public String textDecoration;
        public JsValueRef<V8Function> clickCallback;
        public int imageWidth;
        public int imageHeight;
        public float imageOffset;
        public float marginLeft;
        public float marginRight;
    }
}
