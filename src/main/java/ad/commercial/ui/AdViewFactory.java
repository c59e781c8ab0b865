package ad.commercial.ui;

import com.velbeno.gifshow.activity.GifshowActivity;

import adview.EventData;
import plugin.Plugin2;

/**
 * Builds an ad view from the activity and event data; both parameters carry the d0.a_2 marker.
 */
public interface AdViewFactory extends Plugin2 {
    ae3.a0_2<?> createAdView(@d0.a_2 GifshowActivity activity, @d0.a_2 EventData eventData);
}
