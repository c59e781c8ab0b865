package com.kwai.video.aemonplayer;

import com.kwai.video.player.KsPlayerCore;
import com.kwai.video.player.misc.KsUserInfoConfig;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Aemon player core's static entry points (native core not here): per core it
 * keeps the audio settings handed to it and answers them back; it makes no players, so none are
 * alive.
 */
public final class AemonMediaPlayerAdapter {
    private static final Map<KsPlayerCore, StaticMethods> CORES = new EnumMap<>(KsPlayerCore.class);

    private AemonMediaPlayerAdapter() {
    }

    public static synchronized StaticMethods getStaticMethod(KsPlayerCore core) {
        StaticMethods methods = CORES.get(core);
        if (methods == null) {
            methods = new StaticMethods();
            CORES.put(core, methods);
        }
        return methods;
    }

    /** One core's static settings. */
    public static final class StaticMethods {
        public int streamType = -1;
        public int volume = -1;
        public String audioDeviceDescription;
        public KsUserInfoConfig userInfoConfig;
        private final Map<Integer, Float> targetLoudness = new HashMap<>();

        public int getPlayerAliveCnt() {
            return 0;
        }

        public synchronized void setSystemVolumeInfo(int streamType, int volume) {
            this.streamType = streamType;
            this.volume = volume;
        }

        /** Sets the loudness players of volumeType aim at; 0 when taken. */
        public synchronized int setPlayerVolumeAdjust(int volumeType, float loudness) {
            targetLoudness.put(volumeType, loudness);
            return 0;
        }

        /** The loudness set for volumeType; 0 when none was set. */
        public synchronized float getPlayerTargetLoudness(int volumeType) {
            Float loudness = targetLoudness.get(volumeType);
            return loudness == null ? 0f : loudness;
        }

        public synchronized void setUserInfoConfig(KsUserInfoConfig config) {
            this.userInfoConfig = config;
        }

        public synchronized void setCurrentAudiodeviceDescription(String description) {
            this.audioDeviceDescription = description;
        }
    }
}
