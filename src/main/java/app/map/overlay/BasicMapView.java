package app.map.overlay;

import android.content.Context;

import jf3.k0_2;

/**
 * Plain container view, used as the info window content for a marker.
 */
public final class BasicMapView extends com.facebook.react.views.view.a_2 {
    public BasicMapView(Context context) {
        super(context);
        k0_2.p(context, "context");
    }
}
