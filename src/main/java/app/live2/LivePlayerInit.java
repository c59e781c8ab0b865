/*
 * Holds shared live-player state: a DRM info service that reports the device id and current user
 * id, a tagged logger, and a helper that pushes a wall-clock time into a media player.
 */
package app.live2;

import appenv.AppEnv;

import com.kuaishou.android.security.features.drm.AppDrmInfoService;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.waynelive.debug.Logger;

public class LivePlayerInit {
    public static AppDrmInfoService drmInfoService = new AppDrmInfoService() {
        @Override
        public String getDeviceId() {
            return AppEnv.deviceId;
        }

        @Override
        public String getCurrentUserId() {
            // A patch may supply the user id. Otherwise it comes from the current user model.
            Object o = PatchProxy.apply(null, this, getClass(), "1");
            if (o != PatchProxyResult.class) {
                return (String) o;
            }
            return QCurrentUser.me().getId();
        }
    };

    public static Logger logger = new Logger("LivePlayerInit");

    public static void updateWallClock(IKwaiMediaPlayer player, long wallClockMs) {
        // isSupport is checked first, so the patch call is made only when patching is available
        // for this class.
        if (PatchProxy.isSupport(LivePlayerInit.class) && PatchProxy.applyVoidTwoRefs(player, Long.valueOf(wallClockMs), null, LivePlayerInit.class, "4")) {
            return;
        }
        // A null player is skipped without error.
        if (player != null) {
            player.updateCurrentWallClock(wallClockMs);
        }
    }
}
