package com.kwai.video.player;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Kwai player's native library loader (player native libraries not here): it records
 * the libraries loaded through it (System.loadLibrary), and keeps the audio output device and system
 * volume that the native player reads once the Aemon core is loaded.
 */
public final class PlayerLibraryLoader {
    public static final String AEMON_LIBRARY = "AemonPlayerBuiltIn";

    private static final PlayerLibraryLoader INSTANCE = new PlayerLibraryLoader();

    private final Set<String> loaded = new HashSet<>();
    private static volatile String audioDeviceDescription = "unknown";
    private static volatile int volume = -1;
    private static volatile int maxVolume = -1;

    private static volatile com.kwai.player.KwaiSwitchProvider switchProvider;
    private volatile boolean enableFakeDva;

    private PlayerLibraryLoader() {
    }

    /** What a core choice is made from: the Aemon config string, a switch source, live or HLS. */
    public static class FindBestParam {
        public String mAemonConfig;
        public com.kwai.player.KwaiSwitchProvider mProvider;
        public boolean mIsLive;
        public boolean mIsHls;
    }

    /** The switch source set for all players; null when none is set. */
    public static com.kwai.player.KwaiSwitchProvider getKwaiSwitchProvider() {
        return switchProvider;
    }

    public static void setKwaiSwitchProvider(com.kwai.player.KwaiSwitchProvider provider) {
        switchProvider = provider;
    }

    /** Whether the Aemon core may be taken from the dynamic (DVA) package when that is loaded. */
    public boolean isEnableFakeDva() {
        return enableFakeDva;
    }

    public void setEnableFakeDva(boolean enable) {
        enableFakeDva = enable;
    }

    public static PlayerLibraryLoader getInstance() {
        return INSTANCE;
    }

    /** Loads the named native library once; answers whether it is loaded. */
    public synchronized boolean load(String name) {
        if (loaded.contains(name)) {
            return true;
        }
        try {
            System.loadLibrary(name);
            loaded.add(name);
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }

    public synchronized boolean isLoaded(String name) {
        return loaded.contains(name);
    }

    public static boolean isAemonLoaded() {
        return INSTANCE.isLoaded(AEMON_LIBRARY);
    }

    public static void setCurrentAudiodeviceDescription(String description) {
        audioDeviceDescription = description;
    }

    public static void setSystemVolumeInfo(int currentVolume, int max) {
        volume = currentVolume;
        maxVolume = max;
    }

    public static String getCurrentAudiodeviceDescription() {
        return audioDeviceDescription;
    }

    public static int getSystemVolume() {
        return volume;
    }

    public static int getSystemMaxVolume() {
        return maxVolume;
    }
}
