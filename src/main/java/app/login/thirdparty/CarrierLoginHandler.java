/*
 * Starts a carrier quick login: fetch flat-maps each key pair emitted by the shared KeyState
 * helper into CarrierLoginMapper, whose request carries that pair's public key. The same helper
 * later finishes the session in LoginSource12Consumer.
 */
package app.login.thirdparty;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import app.security.keys.KeyState;
import app.security.keys.PhotoRequestSource;
import account.LoginResponse;

import java.util.Map;

public class CarrierLoginHandler implements PhotoRequestSource {
    public KeyState helper = new KeyState();

    @Override
    public io.reactivex.Observable<LoginResponse> fetch(@androidx.annotation.NonNull GifshowActivity activity, @androidx.annotation.NonNull Map<String, String> params) {
        // A patch hook result other than the PatchProxyResult.class marker replaces the whole
        // request.
        Object result = PatchProxy.applyTwoRefs(activity, params, this, CarrierLoginHandler.class, "1");
        if (result != PatchProxyResult.class) {
            return (io.reactivex.Observable) result;
        }
        return helper.observeKeyPair().flatMap(new CarrierLoginMapper(this, params));
    }

    @Override
    public int getPriority() {
        return 5;
    }
}
