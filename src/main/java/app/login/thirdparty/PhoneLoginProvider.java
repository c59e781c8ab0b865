/*
 * A login source of priority 9 for the loginByOldEmail request. fetch waits for a key pair from
 * its KeyState and flatMaps it into a PhoneLoginRequest carrying the caller's map, sharing
 * loginHelper with the request and its success handler.
 */
package app.login.thirdparty;

import app.security.keys.KeyState;
import app.security.keys.PhotoRequestSource;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import account.LoginResponse;

import java.util.Map;

public class PhoneLoginProvider implements PhotoRequestSource {
    public KeyState loginHelper = new KeyState();

    public int getPriority() {
        return 9;
    }

    public io.reactivex.Observable<LoginResponse> fetch(@androidx.annotation.NonNull GifshowActivity gifshowActivity, @androidx.annotation.NonNull Map<String, String> map) {
        // A hook result other than PatchProxyResult.class replaces the key-pair chain.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(gifshowActivity, map, this, PhoneLoginProvider.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (io.reactivex.Observable) applyTwoRefs;
        }
        return this.loginHelper.observeKeyPair().flatMap(new PhoneLoginRequest(this, map));
    }
}
