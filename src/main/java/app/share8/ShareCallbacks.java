/*
 * Static helpers, one for each ShareController.ShareListener callback. Each takes the listener
 * first and then that callback's own parameters.
 */
package app.share8;

import androidx.annotation.NonNull;

import marker.MapMarker;

public final class ShareCallbacks {

    public static void onCancel(final ShareController.ShareListener listener) {

    }

    public static void onSuccess(final ShareController.ShareListener listener,
                                 final MapMarker.Result result) {

    }

    public static void onError(@NonNull final ShareController.ShareListener listener, final Throwable trace) {

    }

    public static void onStart(final ShareController.ShareListener listener) {

    }
}
