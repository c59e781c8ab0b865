/*
 * Three static methods mirror the seek start, progress and end events. Their bodies are empty, so
 * calling them invokes nothing on the listener.
 */
package app.player.control;

import com.kwai.feed.player.ui.KwaiXfControlPanel;

// No-op default implementations for KwaiXfControlPanel.SeekProgressListener.
public final class SeekListeners {

    public static void notifySeekStart(KwaiXfControlPanel.SeekProgressListener seekProgressListener) {
    }

    public static void notifySeekProgress(KwaiXfControlPanel.SeekProgressListener seekProgressListener,
            long progress, long duration) {
    }

    public static void notifySeekEnd(KwaiXfControlPanel.SeekProgressListener seekProgressListener) {
    }
}
