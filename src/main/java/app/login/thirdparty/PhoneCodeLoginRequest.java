/*
 * Builds the verification-code login call once a key pair is available. It adds device fields to
 * the caller's map, adds the base64 public key only when an isDegraded key is present, appends the
 * KeyState parameters, and calls loginByMobileVerifyCode.
 */
package app.login.thirdparty;

import appenv.AppEnv;
import login.api.UserApi;
import response.ResponseFunction;
import service.ServiceLocator;

import java.security.KeyPair;
import java.util.Map;

public final class PhoneCodeLoginRequest implements io.reactivex.functions.Function {
    public final PhoneCodeLoginProvider provider;
    public final Map params;

    public final Object apply(Object obj) {
        PhoneCodeLoginProvider phoneCodeLoginProvider = this.provider;
        Map map = this.params;
        KeyPair keyPair = (KeyPair) obj;
        // The map is the caller's own and is changed in place, so these keys stay in it
        // afterwards. AppEnv.model is stored under both device keys.
        map.put("deviceName", AppEnv.model);
        map.put("deviceMode", AppEnv.model);
        // Only the key's presence is checked, not its value. For example, isDegraded set to
        // "false" still adds publicKey.
        if (map.containsKey("isDegraded")) {
            map.put("publicKey", com.google.common.io.BaseEncoding.base64().encode(keyPair.getPublic().getEncoded()));
        }
        phoneCodeLoginProvider.loginHelper.appendParams(map);
        // Successes go to MobileRegisterSuccess, and errors are reported with code 12 through
        // ThirdLoginErrorReporter.
        return ((UserApi) ServiceLocator.get(1559932927)).loginByMobileVerifyCode(map).map(new ResponseFunction<>()).doOnNext(new MobileRegisterSuccess(phoneCodeLoginProvider)).doOnError(ThirdLoginErrorReporter.INSTANCE);
    }

    public PhoneCodeLoginRequest(PhoneCodeLoginProvider phoneCodeLoginProvider, Map map) {
        this.provider = phoneCodeLoginProvider;
        this.params = map;
    }
}
