package p2sp;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** Whether on-demand video is played through P2SP. */
public final class P2spUtils {

    private P2spUtils() {
    }

    /** On when the "enableVodP2sp" switch is on, for sources that are no calveLio CDN. */
    public static boolean isEnabled(boolean calveLioCdn) {
        return !calveLioCdn && SwitchConfig.getInstance().getBooleanValue("enableVodP2sp", false);
    }
}
