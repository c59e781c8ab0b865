/*
 * Carries an image bitmap together with its level, text, width and an extras map.
 */
package app.theme2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.Map;

/**
 * Stores level, text, width, bitmap and extras from the arguments. pressed, selected and callback
 * can be set later.
 */
public class ImageHolder {
    public final int level;
    public final String text;
    public final int width;
    public final Bitmap bitmap;
    public final Map<String, String> extras;
    public final Drawable drawable;
    public boolean pressed;
    public boolean selected;
    public final List<String> labels;
    public com.google.gson.JsonObject callback;
    public final Bitmap overlay;

    public ImageHolder(int level, String text, int width, Bitmap bitmap, Map<String, String> extras) {
        this.level = level;
        this.text = text;
        this.width = width;
        this.bitmap = bitmap;
        this.extras = extras;
        // drawable, labels and overlay are final and set to null by the only constructor, so they
        // are always null; callback is reset to null but may be assigned later, and pressed and
        // selected start false.
        this.drawable = null;
        this.labels = null;
        this.callback = null;
        this.overlay = null;
    }
}
