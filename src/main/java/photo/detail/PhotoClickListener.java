/*
 * Callback for a photo click, with its PhotoItem and an int index.
 */
package photo.detail;

import com.velbeno.gifshow.entity.QPhoto;

public interface PhotoClickListener {
    void onPhotoClick(QPhoto photo, PhotoItem item, int index);
}
