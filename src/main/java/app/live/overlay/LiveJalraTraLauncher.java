/*
 * Declares a plugin that starts a slide-play live page from a GifshowActivity. It can start the
 * page directly, for a result with a page code, or from a prebuilt intent, and it can also create
 * the page's fragment.
 */
package app.live.overlay;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.kwai.feature.api.live.base.service.slideplay.LiveSlidePlayEnterParam;
import com.velbeno.gifshow.activity.GifshowActivity;

import androidx.annotation.NonNull;
import plugin.Plugin;

public interface LiveJalraTraLauncher extends Plugin {
    void launch(@NonNull GifshowActivity gifshowActivity, @NonNull LiveSlidePlayEnterParam liveJalraTraEnterParam);
    void launchForResult(@NonNull GifshowActivity gifshowActivity, @NonNull LiveSlidePlayEnterParam liveJalraTraEnterParam, int page);
    void startWithIntent(@NonNull GifshowActivity gifshowActivity, @NonNull Intent intent, int page);
    /**
     * Returns nothing: the built Intent is delivered through the result callback, whose Void
     * second type carries no extra value.
     */
    void buildIntent(@NonNull Context context, @NonNull callback.ResultCallback<Intent, Void> resultCallback);
    Fragment createFragment();
}
