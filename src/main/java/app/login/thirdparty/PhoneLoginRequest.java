/*
 * Calls loginByOldEmail with the caller's map once KeyState has appended its parameters. Successes
 * go to PhoneLoginSuccess, and errors go to PhoneLoginErrorReporter with code 9.
 */
package app.login.thirdparty;

import login.api.UserApi;
import response.ResponseFunction;
import service.ServiceLocator;

import java.util.Map;

public final class PhoneLoginRequest implements io.reactivex.functions.Function {
    public final PhoneLoginProvider provider;
    public final Map params;

    public final Object apply(Object obj) {
        PhoneLoginProvider phoneLoginProvider = this.provider;
        Map map = this.params;
        // The caller's map is changed in place before the call is made.
        phoneLoginProvider.loginHelper.appendParams(map);
        return ((UserApi) ServiceLocator.get(1559932927)).loginByOldEmail(map).map(new ResponseFunction<>()).doOnNext(new PhoneLoginSuccess(phoneLoginProvider)).doOnError(PhoneLoginErrorReporter.INSTANCE);
    }

    public PhoneLoginRequest(PhoneLoginProvider phoneLoginProvider, Map map) {
        this.provider = phoneLoginProvider;
        this.params = map;
    }
}
