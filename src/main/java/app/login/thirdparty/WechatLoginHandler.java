/*
 * Starts a mobile login: fetch flat-maps each key pair from the shared KeyState helper into
 * PhoneLoginMapper, which calls loginByMobile. Priority 1 is the lowest here apart from
 * DefaultLoginHandler's 0.
 */
package app.login.thirdparty;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import app.security.keys.KeyState;
import app.security.keys.PhotoRequestSource;
import account.LoginResponse;

import java.util.Map;

public class WechatLoginHandler implements PhotoRequestSource {
    public KeyState helper = new KeyState();

    @Override
    public io.reactivex.Observable<LoginResponse> fetch(@androidx.annotation.NonNull GifshowActivity activity, @androidx.annotation.NonNull Map<String, String> params) {
        // A patch hook result other than the PatchProxyResult.class marker replaces the whole
        // request.
        Object result = PatchProxy.applyTwoRefs(activity, params, this, WechatLoginHandler.class, "1");
        if (result != PatchProxyResult.class) {
            return (io.reactivex.Observable) result;
        }
        return helper.observeKeyPair().flatMap(new PhoneLoginMapper(this, params));
    }

    @Override
    public int getPriority() {
        return 1;
    }
}
