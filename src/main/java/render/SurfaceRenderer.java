package render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/** A renderer that draws into a texture view's surface texture and hands the player its Surface. */
public interface SurfaceRenderer {

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    Surface getSurface();
}
