package router;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import app.deeplink.UriIntentFactory;
import app.deeplink.UriRouter;
import result.RouteResult;
import service.ServiceLocator;
import router3.RouteRequest;

/**
 * Opens a route: the intent the app's UriIntentFactory makes of the request's URL, with the
 * request's extras and flags; a URL that no screen takes goes to the app's URI router's routes.
 * The callback (when given) hears 200 when a screen or route took the URL, 404 when none can.
 */
public final class RouterLauncher {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_NOT_FOUND = 404;

    private RouterLauncher() {
    }

    public static void launch(RouteRequest request, RouteCallback callback) {
        Context context = request.getContext();
        Intent intent = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(context, request.getUri());
        if (intent == null) {
            // The router's link handler (which needs the intent's data) is passed over: only its routes are asked.
            Intent routeIntent = new Intent().putExtras(request.getIntentExtras());
            boolean routed = ((UriRouter) ServiceLocator.get(1313330233)).dispatch(context, request.getUri(), routeIntent) != 1;
            if (callback != null) {
                callback.onResult(routed ? new RouteResult(CODE_SUCCESS, "")
                        : new RouteResult(CODE_NOT_FOUND, "no page for " + request.getUri()));
            }
            return;
        }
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
