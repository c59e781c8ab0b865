/*
 * Builds the mobile sign-up call from a key pair. It puts the base64 public key, the device model
 * under two keys, and type 302 into the caller's map, and lets KeyState append its parameters. It
 * then calls signUpByMobile and passes each result to RegisterSuccessHandler.
 */
package app.login.thirdparty;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import appenv.AppEnv;
import login.api.RegisterApi;
import response.ResponseFunction;
import service.ServiceLocator;

import java.security.KeyPair;
import java.util.Map;

public final class RegisterRequest implements io.reactivex.functions.Function {
    public final RegisterLoginProvider provider;
    public final Map params;

    public final Object apply(Object obj) {
        RegisterLoginProvider registerLoginProvider = this.provider;
        Map map = this.params;
        KeyPair keyPair = (KeyPair) obj;
        // Unlike the phone-code request, this request always sends the public key.
        map.put("publicKey", com.google.common.io.BaseEncoding.base64().encode(keyPair.getPublic().getEncoded()));
        map.put("deviceName", AppEnv.model);
        map.put("deviceMode", AppEnv.model);
        // String.valueOf stores "302" as text, like the other values in the map.
        map.put("type", String.valueOf(302));
        registerLoginProvider.loginHelper.appendParams(map);
        // The hook is checked only after the map is filled, so a replacement Observable still
        // leaves these keys in the caller's map.
        Object applyOneRefs = PatchProxy.applyOneRefs(map, registerLoginProvider, RegisterLoginProvider.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (io.reactivex.Observable) applyOneRefs;
        }
        return ((RegisterApi) ServiceLocator.get(123331342)).signUpByMobile(map).map(new ResponseFunction<>()).doOnNext(new RegisterSuccessHandler(registerLoginProvider));
    }

    public RegisterRequest(RegisterLoginProvider registerLoginProvider, Map map) {
        this.provider = registerLoginProvider;
        this.params = map;
    }
}
