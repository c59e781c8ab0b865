/*
 * Turns one key-pair emission from QqLoginHandler into a loginByEmail request. The shared KeyState
 * helper adds its parameters to the caller's map in place. LoginSource5Consumer finishes a success
 * with source 5, and failures are reported with code 9.
 */
package app.login.thirdparty;

import login.api.UserApi;
import service.ServiceLocator;
import response.ResponseFunction;

import java.util.Map;

public final class OneKeyLoginMapper implements io.reactivex.functions.Function {
    public final QqLoginHandler owner;
    public final Map params;

    public OneKeyLoginMapper(QqLoginHandler owner, Map map) {
        this.owner = owner;
        this.params = map;
    }

    @Override
    public final Object apply(Object it) {
        QqLoginHandler qqLoginHandler = this.owner;
        Map map = this.params;
        qqLoginHandler.helper.appendParams(map);
        return ((UserApi) ServiceLocator.get(1559932927)).loginByEmail(map).map(new ResponseFunction<>()).doOnNext(new LoginSource5Consumer(qqLoginHandler)).doOnError(LoginError9Consumer.INSTANCE);
    }
}
