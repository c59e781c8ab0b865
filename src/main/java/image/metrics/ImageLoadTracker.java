package image.metrics;

/** Follows one image load: how far decoding has come (0 to 1), told to its listener. */
public class ImageLoadTracker {

    /** Told each progress step. */
    public interface ProgressListener {
        void onProgress(float progress);
    }

    public final ProgressListener listener;
    public volatile float progress;

    public ImageLoadTracker(ProgressListener listener) {
        this.listener = listener;
    }

    public void onProgress(float progress) {
        this.progress = progress;
        if (listener != null) {
            listener.onProgress(progress);
        }
    }
}
