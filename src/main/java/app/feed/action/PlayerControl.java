/*
 * Drives playback and a timer that ticks a TimerTick listener, and accepts permission results.
 */
package app.feed.action;

import android.app.Activity;

public interface PlayerControl {
    void setTickListener(TimerTick tickListener);

    void resume();
    void pause();
    void release();

    void startTimer();

    void onPermissionResult(@androidx.annotation.NonNull Activity activity, int requestCode, String permissions, String grantResults);
}
