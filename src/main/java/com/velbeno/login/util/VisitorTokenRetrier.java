/*
 * Receives the Boolean that RefreshTimeCallable produces in AnonymousTokenManager.requestRefresh;
 * on false it does nothing. On true it logs the stored refresh time next to the current time. It
 * then requests a new anonymous token using the stored visitor token, retries under RetryPolicy,
 * and saves a success through AnonymousInfoSaver.
 */
package com.velbeno.login.util;

import android.content.SharedPreferences;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;

import account.analytics.LogHelper;
import account.analytics.LoginLogger;
import anonymous.AnonymousPrefs;
import login.api.UserApi;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import net.RetryPolicy;
import response.ResponseFunction;
import service.ServiceLocator;
import threads.Schedulers;

import java.util.HashMap;

public final class VisitorTokenRetrier implements Consumer {
    public final long $refreshTime;
    public final RequestTiming $timing;

    public VisitorTokenRetrier(long j, RequestTiming requestTiming) {
        this.$refreshTime = j;
        this.$timing = requestTiming;
    }

    @Override
    public final void accept(Object obj) {
        long refreshTime = $refreshTime;
        RequestTiming timing = $timing;
        if (((Boolean) obj).booleanValue()) {
            SharedPreferences prefs = AnonymousPrefs.sPreferences;
            // Each call creates a fresh one-element array and passes it to RetryPolicy with the
            // limit, so no state is shared between refresh requests. The limit is 2 when no retry
            // time has been stored.
            int[] iArr = new int[1];
            int retryTime = prefs.getInt("anonymous_retryTime", 2);
            // 记录服务端预期刷新时间和客户端当前时间
            if (!PatchProxy.isSupport(LoginLogger.class) || !PatchProxy.applyVoidOneRefs(refreshTime, null, LoginLogger.class, "23")) {
                HashMap map = new HashMap<>(2);
                map.put("\u670d\u52a1\u7aef\u9884\u671f\u5237\u65b0\u65f6\u95f4:", "" + refreshTime);
                // The client time is logged in seconds: for example, 123,456,789 ms becomes
                // 123456.
                map.put("\u5ba2\u6237\u7aef\u5f53\u524d\u65f6\u95f4:", "" + System.currentTimeMillis() / 1000L);
                LogHelper.logAccountEventWithParams("", map, "\u5e10\u53f7\u65e5\u5fd7");
            }
            ((UserApi) ServiceLocator.get(1559932927))
                    .refreshAnonymousToken(prefs.getString("anonymous_kuaishou_api_visitor_st", ""), timing)
                    .map(new ResponseFunction<>())
                    .subscribeOn(Schedulers.io)
                    .observeOn(Schedulers.io)
                    .retry(new RetryPolicy(iArr, retryTime))
                    .subscribe(AnonymousInfoSaver.INSTANCE, Functions.emptyConsumer());
        }
    }
}
