/*
 * Gives access to a photo, a position lookup from an int, and photo listener registration.
 */
package app.player.control2;

import com.velbeno.gifshow.entity.QPhoto;

import playerevents.PhotoListener;

public interface PhotoHost {

    QPhoto getPhoto();

    int findPosition(int length);

    void addListener(PhotoListener listener);

    void removeListener(PhotoListener listener);

}
