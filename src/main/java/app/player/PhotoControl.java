/*
 * Controls a photo presenter: resets, reports count, position and photo id, and takes timestamp
 * and enabled state.
 */
package app.player;

import com.velbeno.gifshow.entity.QPhoto;

public interface PhotoControl {
    void reset();
    int getCount();
    int getPosition();
    String getPhotoId();
    boolean hasPhoto(QPhoto photo);
    void setTimestamp(long timestamp);

    void setEnabled(boolean enabled);
    void hide();
}
