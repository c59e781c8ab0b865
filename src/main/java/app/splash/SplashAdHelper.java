/*
 * Static splash-ad checks: resetAd has no effect, and canShowAd and shouldSkipAd return false for
 * any input.
 */
package app.splash;

import com.velbeno.gifshow.entity.QPhoto;

public final class SplashAdHelper {
  public static void resetAd(final SplashAdListener adListener) {

  }

  public static boolean canShowAd(SplashAdListener adListener, QPhoto adInfo) {
    return false;
  }

  public static boolean shouldSkipAd(SplashAdListener adListener) {
    return false;
  }
}
