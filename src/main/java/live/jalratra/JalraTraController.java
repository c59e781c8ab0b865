/*
 * A live service reporting whether it is locked or disabled and its current index, with
 * per-function disable toggling.
 */
package live.jalratra;

import app.live.service.LiveService;

import com.kwai.feature.api.live.base.service.slideplay.LiveSlidePlayService;

public interface JalraTraController extends LiveService {

  boolean isJalraTraLocked();

  boolean isDisabled();

  void setDisableFunction(LiveSlidePlayService.DisableJalraTraFunction func, boolean disable);

  int getCurrentIndex();
}
