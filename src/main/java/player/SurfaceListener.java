/*
 * Receives the new Surface when the player's rendering surface changes.
 */
package player;

import android.view.Surface;

public interface SurfaceListener {
    void onSurfaceChanged(Surface surface);
}
