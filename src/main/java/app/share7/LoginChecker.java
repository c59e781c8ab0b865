/*
 * Decides whether a share flow must first send the user through login, and returns an RxJava
 * Single that yields true when sharing may go on. A logged-in user gets an immediate true, and so
 * does a logged-out user on one of five named sub-businesses. Any other logged-out case builds a
 * LoginSubscriber, which opens the login page when subscribed. When checkHomeTab is set, it also
 * records the current home tab index so the result can be compared after login.
 */
package app.share7;

import android.app.Activity;

import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import homepage.HomePagePlugin;
import homepage.HomePageService;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import session.LoginSessionHelper;

public final class LoginChecker {
    public static final LoginChecker INSTANCE = new LoginChecker();

    public final Single<Boolean> ensureLogin(Activity activity, String subbiz, boolean checkHomeTab, LoginSessionHelper params) {
        Object applyFourRefs;
        // When a patched implementation is present, it replaces the whole method and its Single is
        // returned as is.
        if (PatchProxy.isSupport(LoginChecker.class) && (applyFourRefs = PatchProxy.applyFourRefs(activity, subbiz, Boolean.valueOf(checkHomeTab), params, this, LoginChecker.class, "1")) != PatchProxyResult.class) {
            return (Single) applyFourRefs;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(subbiz, "subbiz");
        Intrinsics.checkNotNullParameter(params, "params");
        QCurrentUser user = QCurrentUser.me();
        Intrinsics.checkNotNullExpressionValue(user, "QCurrentUser.me()");
        if (!user.isLogined()) {
            // The exempt sub-business test can also come from a patch, whose Boolean means exempt
            // and is negated here; otherwise the five literal names are checked. Example: subbiz
            // "PROFILE" while logged out skips login and yields true.
            Object applyOneRefs = PatchProxy.applyOneRefs(subbiz, this, LoginChecker.class, "3");
            int homeIndex = 0;
            if (applyOneRefs != PatchProxyResult.class ? !((Boolean) applyOneRefs).booleanValue() : !Intrinsics.areEqual(subbiz, "BROWSE_SLIDE_PHOTO") && !Intrinsics.areEqual(subbiz, "LIVE_STREAM") && !Intrinsics.areEqual(subbiz, "PHOTO") && !Intrinsics.areEqual(subbiz, "PROFILE") && !Intrinsics.areEqual(subbiz, "HORIZONTAL_SCREEN_PHOTO")) {
                if (checkHomeTab) {
                    HomePageService homePlugin = HomePagePlugin.getInstance();
                    Intrinsics.checkNotNullExpressionValue(homePlugin, "HomePagePlugin.getInstance()");
                    // This is read only when checkHomeTab is set; otherwise homeIndex stays 0 and
                    // the listener never compares it.
                    homeIndex = homePlugin.getCurrentTabIndex();
                }
                // fall back to the default login title
                String loginTitle = params.mLoginTitle;
                // The title is written back into the caller's params object, so the same instance
                // later handed to the login plugin carries it.
                params.mLoginTitle = loginTitle == null ? activity.getString(R.string.login_to_share_title) : loginTitle;
                // Nothing runs until subscription, because Single.create defers the login launch
                // to LoginSubscriber.subscribe.
                Single<Boolean> single = Single.create(new LoginSubscriber<>(activity, params, checkHomeTab, homeIndex));
                Intrinsics.checkNotNullExpressionValue(single, "Single.create { emitter \u2026sLogined)\n        }\n    }");
                return single;
            }
        }
        Single<Boolean> single = Single.just(Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(single, "Single.just(true)");
        return single;
    }
}
