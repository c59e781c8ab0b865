/*
 * Starts a token login: fetch flat-maps each key pair emitted by the shared KeyState helper into
 * TokenLoginRequest with the caller's map, and the handler reports priority 8.
 */
package app.login.thirdparty;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import app.security.keys.KeyState;
import app.security.keys.PhotoRequestSource;
import account.LoginResponse;

import java.util.Map;

public class PhoneLoginHandler implements PhotoRequestSource {
    public KeyState helper = new KeyState();

    @Override
    public io.reactivex.Observable<LoginResponse> fetch(@androidx.annotation.NonNull GifshowActivity activity, @androidx.annotation.NonNull Map<String, String> params) {
        // A patch hook result other than the PatchProxyResult.class marker replaces the whole
        // request.
        Object result = PatchProxy.applyTwoRefs(activity, params, this, PhoneLoginHandler.class, "1");
        if (result != PatchProxyResult.class) {
            return (io.reactivex.Observable) result;
        }
        return helper.observeKeyPair().flatMap(new TokenLoginRequest(this, params));
    }

    @Override
    public int getPriority() {
        return 8;
    }
}
