/*
 * Entry points for refreshing the anonymous token. requestRefresh reads the stored refresh time
 * and checks it on the io scheduler through RefreshTimeCallable. On the main thread it passes the
 * Boolean result to VisitorTokenRetrier, which sends the refresh request only when the result is
 * true. scheduleRefresh instead runs a TokenRefreshTask on a thread pool.
 */
package com.velbeno.login.util;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;
import anonymous.AnonymousPrefs;
import io.reactivex.Observable;
import net.RefreshTimeCallable;
import net.TokenRefreshTask;
import threads.Schedulers;
import threads.ThreadPools;

public class AnonymousTokenManager {

    /**
     * 根据上次刷新时间判断是否需要刷新匿名 token，需要时发起刷新请求
     *
     * @param timing 请求的时机
     */
    public static void requestRefresh(RequestTiming timing) {
        // A true PatchProxy result means the call was handled there, so the rest of the method is
        // skipped.
        if (PatchProxy.applyVoidOneRefs(timing, null, AnonymousTokenManager.class, "2")) {
            return;
        }

        // 0 is used when no refresh time has been stored yet.
        long lastRefreshTime = AnonymousPrefs.sPreferences.getLong("anonymous_refreshTime", 0L);

        Observable.fromCallable(new RefreshTimeCallable(lastRefreshTime))
                .subscribeOn(Schedulers.io)
                .observeOn(Schedulers.main)
                .subscribe(new VisitorTokenRetrier(lastRefreshTime, timing));

    }

    /**
     * 在线程池中执行匿名 token 刷新任务
     *
     * @param timing 请求的时机
     */
    public static void scheduleRefresh(RequestTiming timing) {
        if (PatchProxy.applyVoidOneRefs(timing, null, AnonymousTokenManager.class, "3")) {
            return;
        }

        ThreadPools.execute(new TokenRefreshTask(timing));
    }

}
