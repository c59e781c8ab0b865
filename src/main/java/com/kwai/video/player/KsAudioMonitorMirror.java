/*
 * Holds the last reported output device description and music volume in static fields. Each setter
 * passes the value to PlayerLibraryLoader only if the native library is already loaded at that
 * moment, so values set earlier stay only in these fields. When PatchProxy takes over a call, the
 * setter returns before touching any field.
 */
package com.kwai.video.player;

import com.kwai.robust.PatchProxy;
import com.kwai.video.player.pragma.DebugLog;

public class KsAudioMonitorMirror {
    public static String currentAudiodeviceDescription = "unknown";
    /**
     * -1 in both volume fields means no volume has been reported yet.
     */
    public static int currentVolume = -1;
    public static int maxVolume = -1;

    public static void setSystemOutputDevice(String deviceDesc) {
        if (PatchProxy.applyVoidOneRefs(deviceDesc, null, KsAudioMonitorMirror.class, "2")) return;

        currentAudiodeviceDescription = deviceDesc;
        DebugLog.i("KsAudioMonitorMirror", "setSystemOutputDevice:" + currentAudiodeviceDescription);
        // The loaded check comes before the native call, so calls made before loading only update
        // the static fields.
        if (PlayerLibraryLoader.isAemonLoaded()) {
            DebugLog.i("KsAudioMonitorMirror", "loaded");
            PlayerLibraryLoader.setCurrentAudiodeviceDescription(currentAudiodeviceDescription);
        }
    }

    public static void setSystemVolume(int volume, int maxVol) {
        if (PatchProxy.applyVoidIntInt(KsAudioMonitorMirror.class, "1", null, volume, maxVol)) return;

        currentVolume = volume;
        maxVolume = maxVol;
        DebugLog.i("KsAudioMonitorMirror", "setSystemVolume:" + currentVolume + ", max:" + maxVolume);
        if (PlayerLibraryLoader.isAemonLoaded()) {
            DebugLog.i("KsAudioMonitorMirror", "loaded");
            PlayerLibraryLoader.setSystemVolumeInfo(currentVolume, maxVolume);
        }
    }
}
