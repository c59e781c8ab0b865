/*
 * Declares onWillShow, taking a non-null LiveWillShowType, and five no-argument callbacks from
 * onPrepare to onStop.
 */
package app.live.jalratra;

import com.kwai.feature.api.live.base.service.slideplay.LiveWillShowType;

public interface LiveSlideListener {

  void onWillShow(@androidx.annotation.NonNull LiveWillShowType willShow);

  void onPrepare();

  void onStart();

  void onResume();

  void onPause();

  void onStop();
}
