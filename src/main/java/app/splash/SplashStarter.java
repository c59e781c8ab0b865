/*
 * Declares how splash display is gated for each activity and how the observable of splash data is
 * created.
 */
package app.splash;

import io.reactivex.Observable;

import android.app.Activity;

public interface SplashStarter {

  SplashData getInitParams();

  boolean isEnabled();

  boolean shouldShow(Activity activity);

  Observable<SplashData> createSplashObservable(int activityHashCode);
}
