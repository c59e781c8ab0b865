/*
 * Holds a preview's bitmaps, path, title and thumbnail, plus a selection flag that starts false.
 */
package app.misc2;

import android.graphics.Bitmap;

import java.util.List;

public class PreviewData {
    public List<Bitmap> bitmaps;
    public String path;
    public boolean selected = false;
    public Bitmap thumbnail;
    public String title;
}
