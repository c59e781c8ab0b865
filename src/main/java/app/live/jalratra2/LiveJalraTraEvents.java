package app.live.jalratra2;

import com.kwai.feature.api.live.base.service.slideplay.LiveWillShowType;

import androidx.annotation.NonNull;

/**
 * Every method here has an empty body, so calling any of them has no effect on the listener; none
 * of them forwards to LiveJalraTraListener.
 */
public final class LiveJalraTraEvents {
    public static void setAutoPlay(LiveJalraTraListener listener, boolean autoPlay) {
    }

    public static void onSwitchIn(LiveJalraTraListener listener) {
    }

    public static void onSwitchOut(LiveJalraTraListener listener) {
    }

    public static void onEnterPage(LiveJalraTraListener listener) {
    }

    public static void onLeavePage(LiveJalraTraListener listener) {
    }

    public static void onPrepare(LiveJalraTraListener listener) {
    }

    public static void onFinish(LiveJalraTraListener listener) {
    }

    public static void onWillShow(@NonNull LiveJalraTraListener liveJalraTraListener, LiveWillShowType liveWillShowType) {

    }

    public static void onDestroy(LiveJalraTraListener listener) {
    }
}
