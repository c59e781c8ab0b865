/*
 * A React view group that adds nothing beyond a context check. CircleClickListener uses its view
 * id to address click events.
 */
package app.map.overlay;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class BasicMapView extends com.facebook.react.views.view.ReactViewGroup {
    public BasicMapView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
