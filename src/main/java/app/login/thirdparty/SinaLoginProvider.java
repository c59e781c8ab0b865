/*
 * A token-login source of priority 7. fetch waits for a KeyState key pair and flatMaps it into a
 * SinaLoginRequest over the caller's map. QqLoginSuccess then finishes each result through this
 * provider's loginHelper.
 */
package app.login.thirdparty;

import app.security.keys.KeyState;
import app.security.keys.PhotoRequestSource;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import account.LoginResponse;

import java.util.Map;

public class SinaLoginProvider implements PhotoRequestSource {
    public KeyState loginHelper = new KeyState();

    public int getPriority() {
        return 7;
    }

    public io.reactivex.Observable<LoginResponse> fetch(@androidx.annotation.NonNull GifshowActivity gifshowActivity, @androidx.annotation.NonNull Map<String, String> map) {
        // A hook result other than PatchProxyResult.class replaces the key-pair chain.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(gifshowActivity, map, this, SinaLoginProvider.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (io.reactivex.Observable) applyTwoRefs;
        }
        return this.loginHelper.observeKeyPair().flatMap(new SinaLoginRequest(this, map));
    }
}
