package app.textrender;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;

/**
 * Renders the inline pictures of a text at the text size: each picture is scaled to the given
 * height, keeping its aspect ratio.
 */
public class SpanRenderer {
    private static final SpanRenderer INSTANCE = new SpanRenderer();

    /** Told about each picture after it has been sized. */
    public interface Listener {
        void onRendered(ImageSpan span);
    }

    public static SpanRenderer getInstance() {
        return INSTANCE;
    }

    public void render(Spannable text, int textSize, Listener listener) {
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            Drawable drawable = span.getDrawable();
            Rect bounds = drawable.getBounds();
            int width = bounds.height() > 0 ? bounds.width() * textSize / bounds.height() : textSize;
            drawable.setBounds(0, 0, width, textSize);
            if (listener != null) {
                listener.onRendered(span);
            }
        }
    }
}
