package loader;

import android.graphics.drawable.Drawable;

/** Told when an image has loaded; drawable is null when loading failed. */
public interface DrawableCallback {
    void onDrawableLoaded(Drawable drawable);
}
