/*
 * Checks login status by fetching the user profile for the given timing and unwrapping the
 * response. Bind info from each profile is saved through BindInfoSaver, and the profile is then
 * passed to LoginStatusFlatMapper. Each item that mapper emits is replaced with true.
 */
package com.velbeno.login.util;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import login.api.UserApi;
import io.reactivex.Observable;
import net.LoginStatusFlatMapper;
import response.ResponseFunction;
import service.ServiceLocator;

import java.util.concurrent.TimeUnit;

public final class LoginStatusChecker {

    public static Observable<Boolean> checkLoginStatus(RequestTiming timing) {
        Object apply = PatchProxy.applyOneRefs(timing, null, LoginStatusChecker.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        return ((UserApi) ServiceLocator.get(1559932927))
                .getUserProfile(timing)
                .map(new ResponseFunction<>())
                .timeout(timing == RequestTiming.ON_HOME_PAGE_CREATED ? 4L : 15L,
                        TimeUnit.SECONDS)
                .doOnNext(BindInfoSaver.INSTANCE)
                .flatMap(new LoginStatusFlatMapper(timing))
                .map(AlwaysTrueMapper.INSTANCE);
    }
}
