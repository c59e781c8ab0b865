/*
 * Declares a plugin that preloads feeds and plays them in an activity, with or without source and
 * extra strings. It also plays from a playback parameter, opens a stream by id, and publishes
 * state as an Observable of Object.
 */
package app.live.overlay;

import android.app.Activity;

import com.kwai.feature.api.live.service.basic.model.LivePlaybackParam;
import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.activity.GifshowActivity;

import androidx.annotation.NonNull;
import plugin.Plugin;
import io.reactivex.Observable;

public interface LivePlaybackLauncher extends Plugin {
    void preload(@NonNull BaseFeed baseFeed);
    void play(@NonNull Activity activity, @NonNull BaseFeed baseFeed, boolean autoPlay);
    void playWithSource(@NonNull Activity activity, @NonNull BaseFeed baseFeed, String source, String extra, boolean autoPlay);
    void playback(@NonNull Activity activity, @NonNull LivePlaybackParam livePlaybackParam);
    void openById(@NonNull GifshowActivity gifshowActivity, @NonNull String id);
    /**
     * Takes the same non-null feed type as preload, so the two calls pair up per feed.
     */
    void cancelPreload(@NonNull BaseFeed baseFeed);
    Observable<Object> observeState();
}
