/*
 * Contract for callbacks identified by an integer from getType that receive either a non-null
 * activity or a non-null result listener.
 */
package app.activity.callback;

import androidx.annotation.NonNull;

import com.velbeno.gifshow.activity.GifshowActivity;

import activityresult.ActivityResultListener;

public interface ActivityCallback {
  int getType();

  void onActivity(@NonNull GifshowActivity activity);

  void onEvent(@NonNull ActivityResultListener listener);
}
