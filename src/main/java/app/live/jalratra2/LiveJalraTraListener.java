/*
 * Callbacks for show and hide, start, pause, resume and stop, release, visibility changes and the
 * upcoming will-show type of a live item.
 */
package app.live.jalratra2;

import com.kwai.feature.api.live.base.service.slideplay.LiveWillShowType;

import androidx.annotation.NonNull;

public interface LiveJalraTraListener {
    void onHide();

    void onPause();

    void onRelease();

    void onResume();

    void onShow();

    void onStart();

    void onStop();

    void onVisibilityChanged(boolean visible);

    void onWillShow(@NonNull LiveWillShowType liveWillShowType);
}
