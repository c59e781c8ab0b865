/*
 * Declares callbacks for showing a splash ad and validating it.
 */
package app.splash;

import com.velbeno.gifshow.entity.QPhoto;

public interface SplashAdListener {
  void onShow();

  boolean isAdValid();

  boolean checkPhoto(QPhoto photo);
}
