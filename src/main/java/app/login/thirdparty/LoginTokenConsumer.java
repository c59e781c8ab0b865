/*
 * Proceeds to authorization once a precheck emits. The emitted value itself is ignored. The
 * captured activity, user type, category, loading task, session helper and source go to
 * ThirdPartyLoginProvider.authorize, and then the precheck is logged as passed with no error.
 */
package app.login.thirdparty;

import com.velbeno.gifshow.activity.GifshowActivity;
import loginlistener.LoginListener;
import account.analytics.LoginLogger;
import session.LoginSessionHelper;

public final class LoginTokenConsumer implements io.reactivex.functions.Consumer {
    public final ThirdPartyLoginProvider owner;
    public final GifshowActivity activity;
    public final int userType;
    public final String category;
    public final LoginListener loadingTask;
    public final LoginSessionHelper helper;
    public final String source;

    public LoginTokenConsumer(ThirdPartyLoginProvider thirdPartyLoginProvider, GifshowActivity gifshowActivity, int i, String str, LoginListener loadingTask, LoginSessionHelper loginSessionHelper, String str2) {
        this.owner = thirdPartyLoginProvider;
        this.activity = gifshowActivity;
        this.userType = i;
        this.category = str;
        this.loadingTask = loadingTask;
        this.helper = loginSessionHelper;
        this.source = str2;
    }

    @Override
    public final void accept(Object it) {
        this.owner.authorize(this.activity, this.userType, this.category, this.loadingTask, this.helper, this.source);
        // The precheck is logged as successful only after authorize returns; a throw from
        // authorize skips this log.
        LoginLogger.logPrecheck(this.userType, true, null);
    }
}
