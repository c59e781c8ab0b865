/*
 * Declares the contract for a splash screen controller: display state, the preload, show and
 * finish steps, launch-context queries, and an observable of splash data. Launch flags arrive in
 * the nested InitParams through setInitParams. Listeners registered with addListener are notified
 * through InitCallback.onReady.
 */
package app.splash;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;

public interface SplashController {

  boolean isShowing();

  int showDuration();

  int adType();

  boolean adReady();

  void setSourceTag(String sourceTag);

  SplashData splashData();

  void show();

  boolean isEnabled();

  boolean isFinished();

  void finish();

  boolean isPreloaded();

  void preload();

  int getState();

  void attachActivity(Activity activity);

  void addListener(InitCallback callback);

  boolean isColdStart();

  boolean hasPendingTask();

  boolean isLaunchFromPush();

  boolean isResumeHotStart();

  int getStartFrom();

  int getPhotoIndex();

  int getLaunchMode();

  Observable<SplashData> getSplashObservable();

  void setInitParams(InitParams splashInitParams);

  void reset();


  /**
   * Plain mutable holder of launch flags; unset fields default to false and 0.
   */
  static class InitParams {
    public boolean fromPush;
    public int launchSource;
    public boolean fromLaHuo;
    public boolean fromClearTaskStart;
    public boolean resumeHotStart;

    public boolean forwardToCamera;

    @Override
    public String toString() {
      // A patch may supply the string; otherwise the fields are concatenated, and launchSource is
      // left out of the text.
      Object v = PatchProxy.apply(null, this, InitParams.class, "1");
      // PatchProxyResult.class is the value that signals no patch result, so any other value is
      // returned as the string.
      if (v != PatchProxyResult.class) {
        return (String) v;
      }
      return "SplashInitParams{mFromPush=" + this.fromPush + "mFromLaHuo=" + this.fromLaHuo + ", mFromClearTaskStart=" + this.fromClearTaskStart + ", mResumeHotStart=" + this.resumeHotStart + ", mForward2Camera=" + this.forwardToCamera + '}';
    }
  }

  interface InitCallback {
    void onReady();
  }
}
