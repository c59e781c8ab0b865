/*
 * Reads the ringer mode and battery-saver state from system services of the application context,
 * so neither check needs an activity.
 */
package app.misc2;

import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;

import appenv.AppEnv;

/** The phone's ringer and battery-saver states. */
public final class DeviceStateUtils {

    private DeviceStateUtils() {
    }

    /** True when the ringer is silent or vibrate-only. */
    public static boolean isSilentMode() {
        AudioManager audio = (AudioManager) AppEnv.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        // A null audio service counts as not silent; both vibrate and silent modes differ from
        // normal and give true.
        return audio != null && audio.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }

    public static boolean isPowerSaveMode() {
        PowerManager power = (PowerManager) AppEnv.getAppContext().getSystemService(Context.POWER_SERVICE);
        // Without a power service the answer is false.
        return power != null && power.isPowerSaveMode();
    }
}
