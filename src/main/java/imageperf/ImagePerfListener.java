package imageperf;

import com.facebook.drawee.backends.pipeline.info.ImagePerfData;
import com.facebook.drawee.backends.pipeline.info.ImagePerfDataListener;

/** Told how an image load goes (load statuses as in ImagePerfStatus) and when its view shows or hides. */
public interface ImagePerfListener extends ImagePerfDataListener {
    void onImageLoadStatusUpdated(EndCallback callback, int status);

    void onImageVisibilityUpdated(EndCallback callback, int visibility);

    /** Fresco's controller reports here; the load state is handed on as an EndCallback. */
    @Override
    default void onImageLoadStatusUpdated(ImagePerfData data, int status) {
        onImageLoadStatusUpdated(EndCallback.from(data, status), status);
    }

    @Override
    default void onImageVisibilityUpdated(ImagePerfData data, int visibility) {
        onImageVisibilityUpdated(EndCallback.from(data, ImagePerfData.UNSET), visibility);
    }
}
