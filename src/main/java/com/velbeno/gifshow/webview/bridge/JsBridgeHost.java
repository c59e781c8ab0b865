/*
 * Holds the state that one web page's script bridge reads and writes, and defines the handlers
 * that answer the page's location, permission, HTTP, dialog and deferred-result calls. init should
 * run first: it stores the page's activity in the instance field and also in static weak
 * references shared by every instance, so the page set up last owns the statics. Each handler
 * parses its JSON param first and throws a YodaException with INVALID_PARAMS when parsing yields
 * null. Answers arrive later through consumers and listeners that are given the handler itself, so
 * they can reach the page's callback.
 */
package com.velbeno.gifshow.webview.bridge;

import com.kuaishou.webkit.WebView;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.gifshow.webview.api.WebViewFragment;
import com.velbeno.gifshow.webview.helper.event.JsNativeEventCommunication;
import com.velbeno.gifshow.webview.view.WebViewActionBarManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.webview.jsbridge.WebPageHost;
import io.reactivex.functions.Consumer;
import yoda.PageState;

/**
 * The state one web page's script bridge works on: the page's activity and web view (held weakly,
 * shared by the bridge handlers), its action bar, its native event channel, extra params, page config and load state.
 */
public class JsBridgeHost implements WebPageHost {
    /** The activity and web view of the page whose bridge was set up last. */
    public static WeakReference<GifshowActivity> activityRef = new WeakReference<>(null);
    /**
     * Replaced on each init, so it points at the newest page's web view; being weak, it does not
     * keep a closed page's view alive, and get() then returns null.
     */
    public static WeakReference<WebView> webViewRef = new WeakReference<>(null);
    /** The script callback of the latest call that waits for an asynchronous result (AsyncResultHandler). */
    public static String pendingCallback;
    /** The activity of this page. */
    public android.app.Activity activity;
    /** The dialog the page's bridge has open; cleared when it is dismissed. */
    public android.app.Dialog dialog;
    private WebViewActionBarManager actionBarManager;
    private JsNativeEventCommunication nativeEventCommunication;
    /**
     * Starts as an empty map and is never null, because setExtraParams swaps a null map for a new
     * empty one; callers of getExtraParams need no null check.
     */
    private Map<String, Object> extraParams = new HashMap<>();
    /**
     * pageConfig and state stay null until their setters are called; the getters return whatever
     * was set last, null included.
     */
    private WebViewFragment.PageConfig pageConfig;
    private PageState state;

    /**
     * Overwrites both static references with this page's values, so after two pages are set up the
     * statics refer to the second even while the first is still open; the instance activity field
     * stays this page's own.
     */
    @Override
    public void init(GifshowActivity gifshowActivity, WebView webView, WebViewActionBarManager webViewActionBarManager,
            JsNativeEventCommunication jsNativeEventCommunication) {
        activityRef = new WeakReference<>(gifshowActivity);
        activity = gifshowActivity;
        webViewRef = new WeakReference<>(webView);
        actionBarManager = webViewActionBarManager;
        nativeEventCommunication = jsNativeEventCommunication;
    }

    @Override
    public void setExtraParams(Map<String, Object> map) {
        // A non-null map is stored as the same object, so later changes the caller makes to it
        // show through here.
        extraParams = map != null ? map : new HashMap<>();
    }

    @Override
    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    @Override
    public JsNativeEventCommunication getNativeEventCommunication() {
        return nativeEventCommunication;
    }

    @Override
    public WebViewFragment.PageConfig getPageConfig() {
        return pageConfig;
    }

    @Override
    public PageState getState() {
        return state;
    }

    @Override
    public WebViewActionBarManager getWebViewListener() {
        return actionBarManager;
    }

    @Override
    public void setPageConfig(WebViewFragment.PageConfig pageConfig) {
        this.pageConfig = pageConfig;
    }

    @Override
    public void setState(PageState state) {
        this.state = state;
    }

    /**
     * Shows a progress dialog over the page's activity; finishCallback gets the fragment when the
     * dialog goes away. Null when the activity is gone.
     */
    @Override
    public ProgressFragment showProgress(Consumer<ProgressFragment> finishCallback) {
        // Only a GifshowActivity has the support fragment manager the dialog needs, so any other
        // activity type, or none, gives a null result just as a finishing one does; callers must
        // handle that null.
        GifshowActivity activity = this.activity instanceof GifshowActivity ? (GifshowActivity) this.activity : null;
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        ProgressFragment fragment = new ProgressFragment();
        // The listener captures the fragment, so finishCallback receives the same instance this
        // method returns; an exception from the callback is logged under the JsBridgeHost tag
        // instead of leaving the dismiss listener.
        fragment.setOnDismissListener(dialog -> {
            if (finishCallback != null) {
                try {
                    finishCallback.accept(fragment);
                } catch (Exception e) {
                    logging.ErrorLogger.logError("JsBridgeHost", e);
                }
            }
        });
        // The dismiss listener is already set before the dialog is shown, so no dismissal can pass
        // without reaching the callback.
        fragment.showDialog(activity.getSupportFragmentManager(), "JsBridgeProgress");
        return fragment;
    }

    /**
     * The page's getLocation: checks the permission and asks for a fresh fix off the main thread,
     * then answers with the last known position (see LocationResultConsumer).
     */
    public static class LocationHandler extends app.webview.jsbridge.BridgeResponder {
        public final JsBridgeHost outer;

        public LocationHandler(JsBridgeHost outer, com.kwai.yoda.bridge.YodaBaseWebView webView) {
            super(webView);
            this.outer = outer;
        }

        @Override
        public void handle(com.kwai.yoda.bridge.YodaBaseWebView view, String nameSpace, String command, String param, String callbackId)
                throws com.kwai.yoda.bridge.YodaException {
            // A null parse fails the call at once, before any background work is started.
            bridgeparams.LocationParams params = json.JsonUtils.fromJson(param, bridgeparams.LocationParams.class);
            if (params == null) {
                throw new com.kwai.yoda.bridge.YodaException(INVALID_PARAMS, "The Input is invalid: root params should be object.");
            }
            // One freshly made result object is handed to both the success and the error consumer.
            bridgemodel.LocationResult.Data data = new bridgemodel.LocationResult.Data();
            // The permission task runs on the io scheduler and its outcome is delivered on the
            // main thread; an error from the task goes to LocationErrorConsumer instead of
            // LocationResultConsumer.
            io.reactivex.Observable.fromCallable(new app.webview.jsbridge.LocationPermissionTask(this))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new app.webview.jsbridge.LocationResultConsumer(this, params, data),
                            new app.webview.jsbridge.LocationErrorConsumer(this, params, data));
        }
    }

    /**
     * The page's requestLocationPermission: asks for the fine location permission on the page's
     * activity and answers 1 when granted, else 401 (see LocationPermissionCallback).
     */
    public static class LocationPermissionHandler extends app.webview.jsbridge.BridgeResponder {
        public final JsBridgeHost outer;

        public LocationPermissionHandler(JsBridgeHost outer, com.kwai.yoda.bridge.YodaBaseWebView webView) {
            super(webView);
            this.outer = outer;
        }

        @Override
        public void handle(com.kwai.yoda.bridge.YodaBaseWebView view, String nameSpace, String command, String param, String callbackId)
                throws com.kwai.yoda.bridge.YodaException {
            bridgemodel.LocationPermissionParams params = json.JsonUtils.fromJson(param, bridgemodel.LocationPermissionParams.class);
            // A missing activity fails with the same code and message as params that do not parse,
            // since the permission request needs an activity to run on.
            if (params == null || outer.activity == null) {
                throw new com.kwai.yoda.bridge.YodaException(INVALID_PARAMS, "The Input is invalid: root params should be object.");
            }
            app.webview.jsbridge.LocationPermissionCallback callback = new app.webview.jsbridge.LocationPermissionCallback(this, params);
            // A new PermissionService is made for each call; a denied request and a failed one
            // both end as a not-granted PermissionResult, so the callback is reached on either
            // path.
            new permission.PermissionService().requestPermission(outer.activity, android.Manifest.permission.ACCESS_FINE_LOCATION, false)
                    .subscribe(result -> callback.onResult(new locationcore.PermissionResult(result.granted)),
                            error -> callback.onResult(new locationcore.PermissionResult(false)));
        }
    }

    /**
     * The page's httpRequest: sends it through the app's HTTP client (GET, or POST with the body)
     * and answers with the response (Base64ResponseConsumer) or the error (HttpErrorConsumer).
     */
    public static class HttpRequestHandler extends app.webview.jsbridge.BridgeResponder {
        /** Requests of any URL on the app's client; a null response body stays null. */
        public interface PageHttpApi {
            @retrofit2.http.GET
            io.reactivex.Observable<retrofit2.Response<String>> get(@retrofit2.http.Url String url,
                    @retrofit2.http.HeaderMap Map<String, String> headers);

            @retrofit2.http.POST
            io.reactivex.Observable<retrofit2.Response<String>> post(@retrofit2.http.Url String url,
                    @retrofit2.http.HeaderMap Map<String, String> headers, @retrofit2.http.Body okhttp3.RequestBody body);
        }

        public final JsBridgeHost outer;
        /**
         * Built lazily on first use by api() and then reused for every request this handler sends.
         */
        private PageHttpApi api;

        public HttpRequestHandler(JsBridgeHost outer, com.kwai.yoda.bridge.YodaBaseWebView webView) {
            super(webView);
            this.outer = outer;
        }

        /**
         * Synchronized so that two threads calling at the same time cannot both build the API; the
         * first caller builds it and later callers get the same instance.
         */
        private synchronized PageHttpApi api() {
            if (api == null) {
                // The route registry from the service locator supplies the Retrofit instance for
                // API routes, using the network scheduler.
                route.RouteRegistry routes = (route.RouteRegistry) service.ServiceLocator.get(-1961311520);
                api = com.velbeno.retrofit.RetrofitFactory.create(
                        routes.getRetrofit(com.kwai.framework.model.router.RouteType.API, threads.Schedulers.network), PageHttpApi.class);
            }
            return api;
        }

        @Override
        public void handle(com.kwai.yoda.bridge.YodaBaseWebView view, String nameSpace, String command, String param, String callbackId)
                throws com.kwai.yoda.bridge.YodaException {
            bridgemodel.HttpRequestParams params = json.JsonUtils.fromJson(param, bridgemodel.HttpRequestParams.class);
            // Only the url is required; the other fields are optional and get defaults below.
            if (params == null || params.mUrl == null || params.mUrl.isEmpty()) {
                throw new com.kwai.yoda.bridge.YodaException(INVALID_PARAMS, "The Input is invalid: url is empty.");
            }
            // Retrofit rejects a null @HeaderMap, so missing headers become an empty map.
            Map<String, String> headers = params.mHeaders != null ? params.mHeaders : new HashMap<>();
            io.reactivex.Observable<retrofit2.Response<String>> request;
            // The method match ignores case, so "post" and "POST" both send a body; any other
            // value, including null or PUT, is sent as a GET.
            if ("POST".equalsIgnoreCase(params.mMethod)) {
                // Without a content type the body is labelled application/json, and a null body
                // goes out as an empty string; if MediaType.parse cannot read the given type it
                // returns null, and the body is then sent with no type.
                okhttp3.MediaType type = okhttp3.MediaType.parse(params.mContentType != null ? params.mContentType : "application/json");
                request = api().post(params.mUrl, headers, okhttp3.RequestBody.create(type, params.mBody != null ? params.mBody : ""));
            } else {
                request = api().get(params.mUrl, headers);
            }
            // The response or error is delivered on the main thread to Base64ResponseConsumer or
            // HttpErrorConsumer, which answer the page.
            request.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new app.webview.jsbridge.Base64ResponseConsumer(this, params),
                            new app.webview.jsbridge.HttpErrorConsumer(this, params));
        }
    }

    /**
     * The page's showDialog on the page's activity: its buttons in the order positive, neutral,
     * negative (those given); three make a bottom list, fewer the centre dialog's positive and
     * negative buttons. The chosen button is told to the page's callback as the target.
     */
    public static class DialogHandler extends app.webview.jsbridge.BridgeResponder {
        public final JsBridgeHost outer;
        /**
         * Each call resets these three fields, so a later showDialog replaces the listeners set by
         * an earlier one.
         */
        public popup.dialog.ButtonClickListener firstButtonListener;
        public popup.dialog.ButtonClickListener secondButtonListener;
        public popup.dialog.ButtonClickListener thirdButtonListener;

        public DialogHandler(JsBridgeHost outer, com.kwai.yoda.bridge.YodaBaseWebView webView) {
            super(webView);
            this.outer = outer;
        }

        @Override
        public void handle(com.kwai.yoda.bridge.YodaBaseWebView view, String nameSpace, String command, String param, String callbackId)
                throws com.kwai.yoda.bridge.YodaException {
            bridgemodel.JsDialogParams params = json.JsonUtils.fromJson(param, bridgemodel.JsDialogParams.class);
            // A missing activity is rejected like params that do not parse, because the dialog
            // builder needs the activity.
            if (params == null || outer.activity == null) {
                throw new com.kwai.yoda.bridge.YodaException(INVALID_PARAMS, "The Input is invalid: root params should be object.");
            }
            // texts and listeners grow together, one entry for each button given, so index i in
            // one list matches index i in the other.
            java.util.List<String> texts = new java.util.ArrayList<>();
            java.util.List<popup.dialog.ButtonClickListener> listeners = new java.util.ArrayList<>();
            addButton(params.mPositiveButton, "positive", params.mCallback, texts, listeners);
            addButton(params.mNeutralButton, "neutral", params.mCallback, texts, listeners);
            addButton(params.mNegativeButton, "negative", params.mCallback, texts, listeners);
            // A missing button shifts the later ones down: with only neutral and negative given,
            // the neutral listener becomes the first and the negative one the second.
            firstButtonListener = listeners.size() > 0 ? listeners.get(0) : null;
            secondButtonListener = listeners.size() > 1 ? listeners.get(1) : null;
            thirdButtonListener = listeners.size() > 2 ? listeners.get(2) : null;
            popup.dialog.InputDialog.Builder builder = new popup.dialog.InputDialog.Builder(outer.activity);
            // A null or empty title or content is left unset rather than shown blank.
            if (params.mTitle != null && !params.mTitle.isEmpty()) {
                builder.setTitle(params.mTitle);
            }
            if (params.mContent != null && !params.mContent.isEmpty()) {
                builder.setContent(params.mContent);
            }
            // With all three buttons given, they become a bottom list with the first (positive)
            // item preselected, and the method returns so the centre buttons are never set.
            if (texts.size() == 3) {
                builder.setItems(texts.get(0), texts.get(1), texts.get(2));
                builder.setDefaultItemIndex(0);
                builder.setItemListener(new app.webview.jsbridge.IndexedItemClickListener(this));
                popup.dialog.PopupPresets.bottomPreset(builder);
                return;
            }
            // With one or two buttons, the first becomes the positive button and the second the
            // negative, whatever kinds they are; for example, neutral and negative given show
            // neutral as the positive button.
            if (texts.size() > 0) {
                builder.setPositiveText(texts.get(0));
                builder.setPositiveListener(new app.webview.jsbridge.PanelItemClickListener(this));
            }
            if (texts.size() > 1) {
                builder.setNegativeText(texts.get(1));
                builder.setNegativeListener(new app.webview.jsbridge.SecondaryItemClickListener(this));
            }
            // With no buttons at all, the centre dialog is still shown, holding only the title and
            // content.
            popup.dialog.PopupPresets.centerPreset(builder);
        }

        private void addButton(bridgemodel.JsDialogParams.ButtonParams button, String target, String callback,
                java.util.List<String> texts, java.util.List<popup.dialog.ButtonClickListener> listeners) {
            // A button left out of the params adds nothing, so it takes no slot.
            if (button == null) {
                return;
            }
            // A button with no text keeps an empty label, so its slot and its listener still line
            // up.
            texts.add(button.mText != null ? button.mText : "");
            // Each listener reports only its own kind (positive, neutral or negative) as the
            // target, and sends it to the callback named in the params rather than to callbackId.
            listeners.add((dialog, clicked) -> {
                yoda.params.ButtonResult result = new yoda.params.ButtonResult();
                result.mTarget = target;
                sendCallback(callback, result);
            });
        }
    }

    /**
     * A call answered later: it makes the page's callback the pending one and waits on
     * AsyncResultDispatcher; the result reaches the page of the last set-up bridge while its
     * activity is alive (ActivityTopCallback).
     */
    public static class AsyncResultHandler extends app.webview.jsbridge.BridgeResponder {
        public final JsBridgeHost outer;

        public AsyncResultHandler(JsBridgeHost outer, com.kwai.yoda.bridge.YodaBaseWebView webView) {
            super(webView);
            this.outer = outer;
        }

        @Override
        public void handle(com.kwai.yoda.bridge.YodaBaseWebView view, String nameSpace, String command, String param, String callbackId)
                throws com.kwai.yoda.bridge.YodaException {
            // A null parse fails the call before the pending callback is touched.
            bridgedata.CallbackData callbackData = json.JsonUtils.fromJson(param, bridgedata.CallbackData.class);
            if (callbackData == null) {
                throw new com.kwai.yoda.bridge.YodaException(INVALID_PARAMS, "The Input is invalid: root params should be object.");
            }
            // The callback goes into a static field shared by all pages, so a second deferred call
            // made before the result arrives replaces the first, and only the latest callback is
            // answered.
            pendingCallback = callbackData.mCallback;
            asyncresult.AsyncResultDispatcher.await(new app.webview.jsbridge.ActivityTopCallback(this));
        }
    }
}
