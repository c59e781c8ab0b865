/*
 * Picks the new-reflux user feature while the state is alive and the normal feature otherwise.
 */
package seltario;

import com.kwai.robust.PatchProxy;
import com.kwai.video.wayne.player.config.impl.WaynePlayerConfigImpl;
import com.kwai.video.wayne.player.config.inerface.KSConfigGetInterface;

import reflux.RefluxStateListener;

/*
 * PlayerConfigUpdater: Updates the wayne player config based on the reflux state.
 */
public class PlayerConfigUpdater implements RefluxStateListener {
    @Override
    public void onRefluxStateChanged(boolean isAlive) {
        // The patch lookup runs only when PatchProxy.isSupport is true; if the patch handles the
        // call, the player config is left unchanged.
        if (PatchProxy.isSupport(PlayerConfigUpdater.class) && PatchProxy.applyVoidOneRefs(
                Boolean.valueOf(isAlive), this, PlayerConfigUpdater.class, "1")) {
            return;
        }
        KSConfigGetInterface konfig = WaynePlayerConfigImpl.getConfigGet();
        konfig.setUserFeature(isAlive ? KSConfigGetInterface.KSUserFeature.KSUserFeature_NewReflux : KSConfigGetInterface.KSUserFeature.KSUserFeature_normal);
    }

    @Override
    public boolean isAvailable() {
        // Returns true unconditionally, with no state checked.
        return true;
    }
}
