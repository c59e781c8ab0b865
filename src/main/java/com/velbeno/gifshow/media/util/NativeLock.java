package com.velbeno.gifshow.media.util;

/** The one lock that serialises calls into the native video processor across the process. */
public final class NativeLock {
    public static final Object lock = new Object();

    private NativeLock() {
    }
}
