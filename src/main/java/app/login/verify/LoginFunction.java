/*
 * Holds the login context, and when applied to a login observable it attaches LoginErrorMapper
 * through flatMap so that failures can be verified or reported.
 */
package app.login.verify;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import session.LoginSessionHelper;

import platform.LoginPlatform;

public class LoginFunction implements Function {
    /**
     * Cast to GifshowActivity by the logging and verification steps, which read its page info.
     */
    public Activity activity;

    public LoginPlatform accountType;

    public LoginSessionHelper loginConfig;

    public String sourceTag;

    public LoginFunction(Activity activity, LoginPlatform loginAccount, LoginSessionHelper loginSessionHelper, String sourceTag) {
        this.activity = activity;
        this.accountType = loginAccount;
        this.loginConfig = loginSessionHelper;
        this.sourceTag = sourceTag;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        Observable observable = (Observable) obj;
        Object applyOneRefs = PatchProxy.applyOneRefs(observable, this, LoginFunction.class, "1");
        // A patch hook result replaces the whole chain when present.
        return applyOneRefs != PatchProxyResult.class ? (ObservableSource) applyOneRefs : observable.flatMap(new LoginErrorMapper(this));
    }
}
