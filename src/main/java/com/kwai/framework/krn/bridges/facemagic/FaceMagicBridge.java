package com.kwai.framework.krn.bridges.facemagic;

/**
 * The React Native bridge of the face magic plug-in: whether it is active, and the callback of a
 * plug-in load.
 */
public final class FaceMagicBridge {

    /** Set while a bridge instance is up. */
    public static volatile boolean active;

    private FaceMagicBridge() {
    }

    public static boolean isActive() {
        return active;
    }

    public interface Callback {
        void onSuccess();

        void onFailure();
    }
}
