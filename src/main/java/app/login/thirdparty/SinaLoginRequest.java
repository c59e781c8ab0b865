/*
 * Calls loginByToken with the caller's map after KeyState appends its parameters, and passes each
 * successful response to QqLoginSuccess. No doOnError is attached, so errors reach the subscriber
 * without a KeyState report here.
 */
package app.login.thirdparty;

import login.api.UserApi;
import response.ResponseFunction;
import service.ServiceLocator;

import java.util.Map;

public final class SinaLoginRequest implements io.reactivex.functions.Function {
    public final SinaLoginProvider provider;
    public final Map params;

    public final Object apply(Object obj) {
        SinaLoginProvider sinaLoginProvider = this.provider;
        Map map = this.params;
        sinaLoginProvider.loginHelper.appendParams(map);
        return ((UserApi) ServiceLocator.get(1559932927)).loginByToken(map).map(new ResponseFunction<>()).doOnNext(new QqLoginSuccess(sinaLoginProvider));
    }

    public SinaLoginRequest(SinaLoginProvider sinaLoginProvider, Map map) {
        this.provider = sinaLoginProvider;
        this.params = map;
    }
}
