package playerkit;

import android.view.Surface;

/** Told of the life of the surface a player kit frame draws the video on. */
public interface SurfaceListener {
    void onSurfaceAvailable(Surface surface);

    void onSurfaceSizeChanged(int width, int height);

    /** The surface is gone; null when the frame found no surface left. */
    void onSurfaceDestroyed(Surface surface);
}
