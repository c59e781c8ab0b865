/*
 * Receives a batch of photos flagged as head or not and returns a boolean result.
 */
package app.datasource;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

public interface PhotoListCallback {
    boolean acceptPhotos(boolean isHead, List<QPhoto> photos);
}
