/*
 * Router handler that turns koiPage and koiPanelWrapper URIs into actions. A full koiPage request
 * is throttled to one per second across all instances by the static lastClickTime. It reads its
 * query parameters as strings and posts a KoiPageLaunch for the calling FragmentActivity. A
 * koiPanelWrapper request URL-decodes its krnScheme parameter and routes that as a new request;
 * other hosts are ignored, except that debug builds throw.
 */
package com.kwai.component.welvilio.detail;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.kwai.platform.krouter.handler.AnnotationUriHandler;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import fansgrouplog.WelviLioLogger;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.net.URLDecoder;

import router.RouteCallback;
import router.RouterLauncher;

import util.DelayedTasks;
import util.StringUtils;
import utility.UriUtilKt;

import router3.RouteRequest;

import app.context.ActivityFinder;

import koi.KoiPageLaunch;

import appenv.AppEnv;

public class KoiKrnDetailUriHandler2 extends AnnotationUriHandler {
    /**
     * Static, so the one-second throttle spans every handler instance; it is updated before the
     * activity check, so an accepted request that finds no FragmentActivity still blocks the next
     * second.
     */
    public static long lastClickTime;

    @Override
    public void handleRequest(@NonNull RouteRequest routeRequest, @NonNull RouteCallback routerCallback) {
        if (!PatchProxy.applyVoidTwoRefs(routeRequest, routerCallback, this, KoiKrnDetailUriHandler2.class, "1")) {
            Uri uri = routeRequest.getUri();
            String host = uri.getHost();
            if (StringUtils.isEqual("koiPage", host)) {
                // isHalf defaults to "0", so a missing parameter takes the full-page path; any
                // other value does nothing here.
                if (StringUtils.isEqual(UriUtilKt.getQueryParameter(uri, "isHalf", "0"), "0")) {
                    // ignore repeated launches within one second
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        WelviLioLogger.log("KoiKrnDetailUriHandler2", CancelMessage.INSTANCE);
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    // All parameters are passed on as raw strings, with these defaults when
                    // absent.
                    String queryParameter = UriUtilKt.getQueryParameter(uri, "isMember", "0");
                    String queryParameter2 = UriUtilKt.getQueryParameter(uri, "userID", "");
                    String queryParameter3 = UriUtilKt.getQueryParameter(uri, "source", "0");
                    String queryParameter4 = UriUtilKt.getQueryParameter(uri, "isFansGroupPageV2", "0");
                    String queryParameter5 = UriUtilKt.getQueryParameter(uri, "heightDp", "0");
                    String queryParameter6 = UriUtilKt.getQueryParameter(uri, "height", "0.0");
                    String queryParameter7 = UriUtilKt.getQueryParameter(uri, "disableDim", "0");
                    Activity findActivity = ActivityFinder.findActivity(routeRequest.getContext());
                    // The extras Bundle, if present, may carry a Serializable under
                    // KEY_KOI_PARAMS; otherwise null is passed on.
                    Bundle bundle = routeRequest.getTyped(Bundle.class, "com.kwai.platform.krouter.handler.extra_intent");
                    Serializable serializable = bundle == null ? null : bundle.getSerializable("KEY_KOI_PARAMS");
                    // Only a FragmentActivity context launches, and the launch is posted through
                    // DelayedTasks rather than run inline.
                    if (findActivity instanceof FragmentActivity) {
                        DelayedTasks.post(new KoiPageLaunch(findActivity, uri, queryParameter2, queryParameter, serializable, queryParameter3, queryParameter4, queryParameter5, queryParameter6, queryParameter7));
                    }
                }
            } else if (StringUtils.isEqual("koiPanelWrapper", host)) {
                try {
                    String queryParameter8 = UriUtilKt.getQueryParameter(uri, "krnScheme", "");
                    // An empty or missing krnScheme does nothing.
                    if (!StringUtils.isEmpty(queryParameter8)) {
                        // The log text is built inside a function, so the string is made only when
                        // invoke() is called.
                        WelviLioLogger.log("KoiKrnDetailUriHandler2", new Function0() {
                            @Override
                            public Object invoke() {
                                Object apply = PatchProxy.apply(null, this, getClass(), "1");
                                return apply != PatchProxyResult.class ? (String) apply : "krnScheme:->" + queryParameter8;
                            }
                        });
                        // URLDecoder throws on malformed escapes; that and any routing exception
                        // are swallowed by the catch below.
                        String decode = URLDecoder.decode(queryParameter8, "utf-8");
                        // The decoded URI is routed as a fresh request from the same context, with
                        // no callback.
                        RouterLauncher.launch(RouteRequest.create(routeRequest.getContext(), decode), null);
                    }
                } catch (Exception unused) {
                }
            } else if (AppEnv.get().isDebug()) {
                throw new IllegalStateException("KoiKrnDetailUriHandler not support host: " + host);
            }
        }
    }
}
