package router;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import result.RouteResult;
import router3.RouteRequest;

/**
 * Opens a route: the request's URL as a view intent with the request's extras and flags. The
 * callback (when given) hears 200 when a screen took the URL, 404 when none can.
 */
public final class RouterLauncher {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_NOT_FOUND = 404;

    private RouterLauncher() {
    }

    public static void launch(RouteRequest request, RouteCallback callback) {
        Context context = request.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUri());
        intent.putExtras(request.getIntentExtras());
        Integer flags = request.find(Integer.class, "com.kwai.platform.krouter.flags", null);
        if (flags != null) {
            intent.setFlags(flags);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        RouteResult result;
        try {
            context.startActivity(intent);
            result = new RouteResult(CODE_SUCCESS, "");
        } catch (ActivityNotFoundException e) {
            result = new RouteResult(CODE_NOT_FOUND, "no page for " + request.getUri());
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
