package ad.commercial.ui;

import com.velbeno.gifshow.activity.GifshowActivity;

import adview.EventData;
import plugin.Plugin;

/**
 * Builds an ad view from the activity and event data; both parameters carry the androidx.annotation.NonNull marker.
 */
public interface AdViewFactory extends Plugin {
    io.reactivex.Single<?> createAdView(@androidx.annotation.NonNull GifshowActivity activity, @androidx.annotation.NonNull EventData eventData);
}
