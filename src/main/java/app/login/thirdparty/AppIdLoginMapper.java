/*
 * Turns one key-pair emission into a loginByCode request. It writes an appId entry into the
 * caller's map in place and lets the owner's KeyState helper add its parameters. It then stamps
 * source 7 on success and reports failures with code 14.
 */
package app.login.thirdparty;

import login.api.UserApi;
import service.ServiceLocator;
import response.ResponseFunction;

import java.util.Map;

public final class AppIdLoginMapper implements io.reactivex.functions.Function {
    public final AppIdLoginHandler owner;
    public final Map params;

    public AppIdLoginMapper(AppIdLoginHandler owner, Map map) {
        this.owner = owner;
        this.params = map;
    }

    @Override
    public final Object apply(Object it) {
        AppIdLoginHandler appIdLoginHandler = this.owner;
        Map map = this.params;
        map.put("appId", "YOUR_APP_ID");
        appIdLoginHandler.helper.appendParams(map);
        // doOnNext runs LoginSource7Consumer before subscribers see the response, so the session
        // is completed first.
        return ((UserApi) ServiceLocator.get(1559932927)).loginByCode(map).map(new ResponseFunction<>()).doOnNext(new LoginSource7Consumer(appIdLoginHandler)).doOnError(LoginError14Consumer.INSTANCE);
    }
}
