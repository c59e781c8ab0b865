/*
 * Sends a link to the first handler that claims it: entries in the handlers list are asked first,
 * then the regex routes registered in the constructor. A result of 1 means not handled, so
 * dispatch moves on; any other value ends dispatch and is returned, and 1 comes back when nothing
 * claims the link. The first dispatch in the process registers a DeeplinkHandler, but on the
 * router instance held by ServiceLocator.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kwai.component.welvilio.detail.KoiKrnDetailUriHandler2;
import com.kwai.kds.krn.api.page.KwaiKrnDialogUriHandler;
import com.kwai.platform.krouter.handler.AnnotationUriHandler;
import com.kwai.robust.PatchProxy;
import com.velbeno.plugin.payment.MyWalletRouterUriHandler;

import service.ServiceLocator;

import deeplinks.DeeplinkHandler;
import router3.RouteRequest;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

@Deprecated
public class UriRouter {
    /**
     * Checked and set inside synchronized ensureInitialized, so registration runs at most once.
     */
    public static volatile boolean routingEnabled;
    @NonNull
    public ConcurrentHashMap<String, RouteEntry> routes = new ConcurrentHashMap<>();
    @NonNull
    public CopyOnWriteArrayList<IntentHandler> handlers = new CopyOnWriteArrayList<>();

    public UriRouter() {
        addRoute("^kwai://(koiPage|koiPanelWrapper)\\b", new KoiKrnDetailUriHandler2());
        addRoute("^kwai://krndialog\\b", new KwaiKrnDialogUriHandler());
        addRoute("^kwai://mywallet\\b", new MyWalletRouterUriHandler());
    }

    /** Routes links that match pattern to the router's handler, with the intent's extras. */
    private void addRoute(String pattern, AnnotationUriHandler uriHandler) {
        RouteEntry entry = new RouteEntry();
        entry.pattern = Pattern.compile(pattern);
        // Extras from the caller's intent are copied into the request, the handler's async result
        // is ignored and 0 is returned, so any matching route ends dispatch.
        entry.handler = (context, uri, intent, matched) -> {
            RouteRequest request = RouteRequest.create(context, uri.toString());
            if (intent != null && intent.getExtras() != null) {
                request.getIntentExtras().putAll(intent.getExtras());
            }
            uriHandler.handleRequest(request, result -> {
            });
            return 0;
        };
        routes.put(pattern, entry);
    }

    public static void registerInterceptors() {
        if (PatchProxy.applyVoid(null, null, UriRouter.class, "1")) {
            return;
        }
        // Adds a DeeplinkHandler unless a hook skips it or the list already contains an equal
        // handler.
        if (!PatchProxy.applyVoid(null, null, DeeplinkHandler.class, "1")) {
            DeeplinkHandler interceptor = new DeeplinkHandler();
            UriRouter uriRouter = (UriRouter) ServiceLocator.get(1313330233);
            if (!PatchProxy.applyVoidOneRefs(interceptor, uriRouter, UriRouter.class, "3")
                    && !uriRouter.handlers.contains(interceptor)) {
                uriRouter.handlers.add(interceptor);
            }
        }
    }

    /**
     * Synchronized so that concurrent first dispatches register the handler only once.
     */
    public static synchronized void ensureInitialized() {
        if (PatchProxy.applyVoid(null, null, UriRouter.class, "4")) {
            return;
        }
        if (!routingEnabled) {
            routingEnabled = true;
            registerInterceptors();
        }
    }

    @Deprecated
    public int dispatch(Context context, Uri uri, Intent intent) {
        ensureInitialized();
        // The intercepting handlers go first (the deep-link handler opens the link's page); a
        // caller without an intent has the link sent as a view intent.
        Intent linkIntent = intent != null ? intent : new Intent(Intent.ACTION_VIEW, uri);
        for (IntentHandler handler : this.handlers) {
            int result = handler.handle(context, linkIntent);
            if (result != 1) {
                return result;
            }
        }
        // Routes are tried only after every handler has returned 1, and they get the caller's
        // intent, which may be null, rather than linkIntent.
        for (String pattern : this.routes.keySet()) {
            RouteEntry routeEntry = this.routes.get(pattern);
            if (routeEntry != null && routeEntry.pattern.matcher(uri.toString()).find()) {
                int result = routeEntry.handler.handle(context, uri, intent, pattern);
                if (result != 1) {
                    return result;
                }
            }
        }
        return 1;
    }

    public static class RouteEntry {
        @NonNull
        public RouteHandler handler;
        @NonNull
        public Pattern pattern;
    }
}
