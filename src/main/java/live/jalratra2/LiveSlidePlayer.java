/*
 * Contract for a live slide player. Callers attach or cancel it, query its playing and enabled
 * state, register JalraTraControl listeners, and set a disable function together with a flag.
 */
package live.jalratra2;

import com.kwai.feature.api.live.base.service.slideplay.LiveSlidePlayService;

public interface LiveSlidePlayer {
    void attach();
    void cancel();
    void setDisableFunction(@androidx.annotation.NonNull LiveSlidePlayService.DisableJalraTraFunction disableJalraTraFunction, boolean enable);
    void addListener(JalraTraControl listener);
    void removeListener(JalraTraControl listener);
    boolean isPlaying();
    boolean isEnabled();
}
