/*
 * Builds the loginByMobileQuick request from one emitted key pair. It fills the caller's map in
 * place with the carrier code, the one-tap tokens, the device model and the encoded public key,
 * and then the KeyState helper adds its own entries. LoginSource12Consumer finishes a success, and
 * this chain attaches no error consumer.
 */
package app.login.thirdparty;

import login.api.UserApi;
import com.google.common.io.BaseEncoding;
import appenv.AppEnv;
import login.gateway.OneTapLogin;
import service.ServiceLocator;
import response.ResponseFunction;

import java.security.KeyPair;
import java.util.Map;

public final class CarrierLoginMapper implements io.reactivex.functions.Function {
    public final CarrierLoginHandler owner;
    public final Map params;

    public CarrierLoginMapper(CarrierLoginHandler owner, Map map) {
        this.owner = owner;
        this.params = map;
    }

    @Override
    public final Object apply(Object it) {
        CarrierLoginHandler carrierLoginHandler = this.owner;
        Map map = this.params;
        KeyPair it2 = (KeyPair) it;
        String carrier = OneTapLogin.getCarrierErrorCode(AppEnv.CONTEXT);
        map.put("ispType", carrier);
        map.put("quickLoginToken", OneTapLogin.getAccessToken());
        // accessCode is added only when the carrier value equals this literal; for any other
        // value, including null, the key is left out.
        if ("46003".equals(carrier)) {
            map.put("accessCode", OneTapLogin.getAccessCode());
        }
        map.put("deviceName", AppEnv.model);
        // Guava's standard base64 alphabet with padding encodes the key's encoded bytes.
        map.put("publicKey", BaseEncoding.base64().encode(it2.getPublic().getEncoded()));
        carrierLoginHandler.helper.appendParams(map);
        return ((UserApi) ServiceLocator.get(1559932927)).loginByMobileQuick(map).map(new ResponseFunction<>()).doOnNext(new LoginSource12Consumer(carrierLoginHandler));
    }
}
