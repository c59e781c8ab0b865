package com.kwai.kxb.update.model;

/**
 * Download priority of a bundle update; the server's raw priority maps to High (255 and above) or
 * Middle, and an update that is not the one asked for drops to Low.
 */
public enum DownloadPriority {
    Low,
    Middle,
    High;

    public static final Companion Companion = new Companion();

    /** Companion of the enum; holds the raw-priority mapping that callers inline. */
    public static final class Companion {
        private Companion() {
        }
    }
}
