/*
 * Calls loginByOldMobile for a PhoneLoginHandler, letting its helper append parameters first when
 * a map is present. Successes go to TokenLoginSuccess, and errors go to TokenLoginErrorReporter
 * with code 11.
 */
package app.login.thirdparty;

import login.api.UserApi;
import response.ResponseFunction;
import service.ServiceLocator;

import java.util.Map;

public final class TokenLoginRequest implements io.reactivex.functions.Function {
    public final PhoneLoginHandler provider;
    public final Map params;

    public final Object apply(Object obj) {
        PhoneLoginHandler phoneLoginHandler = this.provider;
        Map map = this.params;
        // A null map skips appendParams and is passed to loginByOldMobile as null.
        if (map != null) {
            phoneLoginHandler.helper.appendParams(map);
        }
        return ((UserApi) ServiceLocator.get(1559932927)).loginByOldMobile(map).map(new ResponseFunction<>()).doOnNext(new TokenLoginSuccess(phoneLoginHandler)).doOnError(TokenLoginErrorReporter.INSTANCE);
    }

    public TokenLoginRequest(PhoneLoginHandler phoneLoginHandler, Map map) {
        this.provider = phoneLoginHandler;
        this.params = map;
    }
}
