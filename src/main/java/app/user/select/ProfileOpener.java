/*
 * Plugin contract with one method taking a non-null Context and a non-null QPhoto.
 */
package app.user.select;

import android.content.Context;

import com.velbeno.gifshow.entity.QPhoto;

import plugin.Plugin;

public interface ProfileOpener extends Plugin {

    void openPhotoProfile(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull QPhoto photo);
}
