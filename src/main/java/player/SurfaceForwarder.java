/*
 * Relays surface changes from the Wayne player to every SurfaceListener held by the wrapper,
 * passing the Surface as received. A null listener set drops the change, and a patch registered on
 * the wrapper class can take over the call.
 */
package player;

import android.view.Surface;

import com.kwai.framework.player.core.WaynePlayerWrapper;
import com.kwai.robust.PatchProxy;
import com.kwai.video.wayne.player.listeners.OnSurfaceChangedListener;

import java.util.Objects;
import java.util.Set;

public final class SurfaceForwarder implements OnSurfaceChangedListener {
    public final WaynePlayerWrapper corePlayer;


    @Override
    public final void onSurfaceChanged(Surface surface) {
        WaynePlayerWrapper corePlayer = this.corePlayer;
        // A null wrapper throws NullPointerException here, before any patch lookup.
        Objects.requireNonNull(corePlayer);
        if (!PatchProxy.applyVoidOneRefs(surface, corePlayer, WaynePlayerWrapper.class, "48")) {
            Set<SurfaceListener> surfaceListeners = corePlayer.surfaceListeners;
            if (surfaceListeners != null) {
                for (SurfaceListener surfaceListener : surfaceListeners) {
                    surfaceListener.onSurfaceChanged(surface);
                }
            }
        }
    }

    public SurfaceForwarder(WaynePlayerWrapper waynePlayerWrapper) {
        this.corePlayer = waynePlayerWrapper;
    }
}
