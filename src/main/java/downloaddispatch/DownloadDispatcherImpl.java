package downloaddispatch;

import com.kwai.framework.model.feed.BaseFeed;

import logging.LogManager;

/** Dispatches photo downloads; reports their events to the app's log. */
public final class DownloadDispatcherImpl {
    private DownloadDispatcherImpl() {
    }

    /** Logs a download event of a photo, e.g. "same_file_download". */
    public static void reportDownloadEvent(BaseFeed entity, String event) {
        LogManager.getInstance().log("PhotoDownload", event + ", photo " + (entity == null ? null : entity.getId()));
    }
}
