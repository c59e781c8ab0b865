/*
 * Declares callbacks that receive splash events and a final completion notice.
 */
package app.splash;

import splashevent.SplashEvent;

public interface SplashListener {

  void onEvent(SplashEvent event);

  void onFinish();

}
