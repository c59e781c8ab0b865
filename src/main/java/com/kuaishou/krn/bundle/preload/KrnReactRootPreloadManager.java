package com.kuaishou.krn.bundle.preload;

/** Preloading of KRN pages ahead of their use. */
public final class KrnReactRootPreloadManager {
    private KrnReactRootPreloadManager() {
    }

    /** The scene a preload is made for (the instance's scene type in its usage report). */
    public enum SceneType {
        /** A page other than the configured scenes. */
        OTHER
    }
}
