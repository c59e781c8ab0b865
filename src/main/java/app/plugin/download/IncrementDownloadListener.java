package app.plugin.download;

public interface IncrementDownloadListener {

    void onPatchResult(String name, String error, boolean success, float duration, boolean fallback, long sizeInKB, String detail, String type);

    void onProgress(int patch, long downloaded);

    /** The package (or patch) is in place, or no download is needed: the next step may go on. */
    void onDownloadFinish();

    void onTaskCreated(String name, String pluginName, String url, boolean queued, int cache, String abi, long originSize, long patchSize, boolean fallback, float ratio, float patchRate, String error, String type, String extra);

    public static final class IncrementDownloadListenerDefaults {
        // Applies Kotlin default arguments selected by the bits of mask
        public static void onPatchResult(IncrementDownloadListener incrementDownloadListener, String name, String error, boolean success, float duration, boolean fallback, long sizeInKB, String detail, String type, int mask, Object marker) {
            if ((mask & 4) != 0) {
                success = false;
            }
            incrementDownloadListener.onPatchResult(name, error, success, (mask & 8) != 0 ? success ? 1.0f : 0.0f : duration, fallback, sizeInKB, (mask & 64) != 0 ? null : detail, type);
        }
    }
}
