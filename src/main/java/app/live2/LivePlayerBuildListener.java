/*
 * Hooks into live media player construction. When the security SDK is initialized, it passes the
 * DRM info service, the DRM bridge function pointer, the debug-host flag, and the pipeline and
 * window-disconnect switches to the builder. After the player is created, it gets common setup,
 * and its wall clock is aligned with SNTP server time, either at once or through a
 * TimeSyncListener when sync completes. Each callback first defers to the patch proxy and returns
 * early if a patch handled it.
 */
package app.live2;

import androidx.annotation.NonNull;
import service.ServiceLocator;
import appenv.AppEnv;
import app.playerswitch.PlayerSwitches;
import app.prefs.DebugPreferences;

import com.kuaishou.android.security.KSecurity;
import com.kuaishou.android.security.features.drm.DrmClientSdk;
import com.kwai.framework.network.sntp.SntpTimeProvider;
import com.kwai.framework.player.core.PlayerSetup;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.kwai_player.KwaiPlayerLiveBuilder;
import com.kwai.video.waynelive.mediaplayer.LiveMediaPlayerBuildListener;

public class LivePlayerBuildListener implements LiveMediaPlayerBuildListener {
    @Override
    public void onBuildMediaPlayer(@NonNull KwaiPlayerLiveBuilder builder) {
        if (PatchProxy.applyVoidOneRefs(builder, this, LivePlayerBuildListener.class, "1")) {
            return;
        }
        // If the security SDK is not initialized, none of the builder options below are set,
        // including the pipeline and disconnect switches.
        if (KSecurity.isInitialize()) {
            DrmClientSdk.get().setAppDrmInfoService(LivePlayerInit.drmInfoService);
            builder.setKsecurityFunPtr(KSecurity.getDRMBridgeFuncAddr());
            // The DRM debug host is enabled only when both hold: the app is in debug mode and the
            // security test environment preference is on.
            boolean isDebug = AppEnv.getInstance().isDebugMode() && DebugPreferences.getBoolean("key_security_test_env_enable", false);
            LivePlayerInit.logger.i("setDrmDebugHost", "isDebug", isDebug);
            KSecurity.setDrmDebugHost(isDebug);

            builder.enableUsePipelineV2(PlayerSwitches.enablePipelineV2());
            // A patch can override the window-disconnect switch. Otherwise the remote config value
            // is used, defaulting to true.
            Object o = PatchProxy.apply(null, null, PlayerSwitches.class, "11");
            builder.enableDisconnectWindow(o != PatchProxyResult.class ? ((Boolean) o).booleanValue()
                    : SwitchConfig.getInstance().getBooleanValue("enablePlayerWindowDisconnect", true));
        }
    }

    @Override
    public void onCreatedMediaPlayer(IKwaiMediaPlayer mediaPlayer) {
        if (PatchProxy.applyVoidOneRefs(mediaPlayer, this, LivePlayerBuildListener.class, "2")) {
            return;
        }
        PlayerSetup.setUp(mediaPlayer);
        // use the synced server time now, or wait until it is available
        if (!PatchProxy.applyVoidOneRefs(mediaPlayer, null, LivePlayerInit.class, "3")) {
            // If no server time has been synced yet, a listener updates the player's clock later,
            // when sync completes.
            if (((SntpTimeProvider) ServiceLocator.get(991918916)).getServerTime() != null) {
                LivePlayerInit.updateWallClock(mediaPlayer, ((SntpTimeProvider) ServiceLocator.get(991918916)).getServerTime());
            } else {
                ((SntpTimeProvider) ServiceLocator.get(991918916)).addListener(new TimeSyncListener(mediaPlayer));
            }
        }
    }
}
