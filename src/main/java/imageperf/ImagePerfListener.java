package imageperf;

/** Told how an image load goes (load statuses as in ImagePerfStatus) and when its view shows or hides. */
public interface ImagePerfListener {
    void onImageLoadStatusUpdated(EndCallback callback, int status);

    void onImageVisibilityUpdated(EndCallback callback, int visibility);
}
