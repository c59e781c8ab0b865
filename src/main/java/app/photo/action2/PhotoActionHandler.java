/*
 * Callback for handling a photo within an Activity, given reverse and two-photo flags.
 */
package app.photo.action2;

import android.app.Activity;

import com.velbeno.gifshow.entity.QPhoto;

public interface PhotoActionHandler {
    void handlePhoto(Activity activity, QPhoto photo, boolean isReverse, boolean isTwoPhotoMode);
}
