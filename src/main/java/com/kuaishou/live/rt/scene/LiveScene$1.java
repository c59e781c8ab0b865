package com.kuaishou.live.rt.scene;

/**
 * The patch key of LiveScene's lifecycle observer: hot patches name that observer by the class
 * name it had when the patches were made.
 */
public final class LiveScene$1 {
    private LiveScene$1() {
    }
}
