/*
 * Turns one key-pair emission into a quickLogin request, adding the stored quick-login token and
 * user id from UserSession to the caller's map in place. LoginSource6Consumer finishes a success.
 * Failures go to LoginFailureConsumer, which the map's ignore_error entry can silence.
 */
package app.login.thirdparty;

import login.api.UserApi;
import service.ServiceLocator;
import response.ResponseFunction;
import session.UserSession;

import java.util.Map;

public final class QuickLoginMapper implements io.reactivex.functions.Function {
    public final QuickLoginHandler owner;
    public final Map params;

    public QuickLoginMapper(QuickLoginHandler owner, Map map) {
        this.owner = owner;
        this.params = map;
    }

    @Override
    public final Object apply(Object it) {
        QuickLoginHandler quickLoginHandler = this.owner;
        Map map = this.params;
        // ignore_error is read once per emission, before the map is changed, and stays fixed for
        // that request's error handling.
        String ignore = (String) map.get("ignore_error");
        map.put("quickloginToken", UserSession.getQuickLoginToken());
        map.put("userId", UserSession.getUserId());
        quickLoginHandler.helper.appendParams(map);
        return ((UserApi) ServiceLocator.get(1559932927)).quickLogin(map).map(new ResponseFunction<>()).doOnNext(new LoginSource6Consumer(quickLoginHandler)).doOnError(new LoginFailureConsumer(ignore));
    }
}
