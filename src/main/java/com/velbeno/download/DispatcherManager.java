package com.velbeno.download;

/**
 * The downloader's two queues: the default one and the one reserved for the download types that
 * must not wait behind others.
 */
public final class DispatcherManager {
    private DispatcherManager() {
    }

    public static final class Holder {
        public static final DownloadDispatcher defaultDispatcher =
                new DownloadDispatcher(DownloadManager.getInstance());
        public static final DownloadDispatcher reservedDispatcher =
                new DownloadDispatcher(DownloadManager.getInstance());

        private Holder() {
        }
    }
}
