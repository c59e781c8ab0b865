/*
 * Declares a live item's state queries (loaded, prepared, playing, selected), its non-null
 * will-show type, and the adding and removing of LiveJalraTraListener callbacks.
 */
package app.live.jalratra2;

import com.kwai.feature.api.live.base.service.slideplay.LiveWillShowType;

import androidx.annotation.NonNull;

public interface LiveJalraTraItem {
    void addListener(@NonNull LiveJalraTraListener listener);

    @NonNull
    LiveWillShowType getWillShowType();

    boolean isLoaded();

    boolean isPlaying();

    boolean isPrepared();

    boolean isSelected();

    void removeListener(@NonNull LiveJalraTraListener listener);
}
