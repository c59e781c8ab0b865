/*
 * Holds static methods matching each LiveSlideListener callback, each taking the listener as its
 * argument; the will-show variant also receives a LiveWillShowType, and the class is final.
 */
package app.live.jalratra;

import com.kwai.feature.api.live.base.service.slideplay.LiveWillShowType;

public final class LiveWillShowHelper {
  public static void notifyWillShow(@androidx.annotation.NonNull LiveSlideListener listener,
      LiveWillShowType rollback) {
  }

  public static void notifyPause(LiveSlideListener listener) {
  }

  public static void notifyPrepare(LiveSlideListener listener) {
  }

  public static void notifyResume(LiveSlideListener listener) {
  }

  public static void notifyStart(LiveSlideListener listener) {
  }

  public static void notifyStop(LiveSlideListener listener) {
  }
}
