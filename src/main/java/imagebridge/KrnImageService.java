package imagebridge;

import android.view.View;

import app.image.events.ImageRequestListener;

import com.facebook.react.views.imagehelper.ImageSource;

/**
 * What KRN image views ask of the host: the request listener of image loads, whether KRN runs
 * offline, and the host-made image view for a view and its source.
 */
public interface KrnImageService {
    ImageRequestListener<?> getImageSourceConfig();

    boolean isKrnOffline();

    Object createImageView(View view, ImageSource imageSource);
}
