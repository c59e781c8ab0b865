/*
 * Turns a login page launch into an RxJava Single. On subscribe, it asks the login plugin to open
 * login with the stored activity and session params, and a result listener emits a Boolean when
 * the page returns. With checkHomeTab set, any change of home tab index since the Single was built
 * yields false. Otherwise the emitted value is whether the current user is logged in at that
 * moment.
 */
package app.share7;

import android.app.Activity;
import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;

import activityresult.ActivityResultListener;
import homepage.HomePagePlugin;
import homepage.HomePageService;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import session.LoginSessionHelper;
import loginplugin.LoginPlugin;
import plugin.PluginManager;

public final class LoginSubscriber<T> implements SingleOnSubscribe<Boolean> {
    public final Activity activity;
    public final LoginSessionHelper params;
    public final boolean checkHomeTab;
    /**
     * Tab index captured when the Single was created; it is compared only when checkHomeTab is
     * true.
     */
    public final int homeIndex;

    /**
     * Emits the login result once the login page returns.
     */
    public final class LoginResultListener implements ActivityResultListener {
        public final SingleEmitter<Boolean> emitter;

        public LoginResultListener(SingleEmitter<Boolean> emitter) {
            this.emitter = emitter;
        }

        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {
            // If the hook handles the callback, nothing is emitted here, so the Single stays
            // pending.
            if (PatchProxy.isSupport(LoginResultListener.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(requestCode), Integer.valueOf(resultCode), data, this, LoginResultListener.class, "1")) {
                return;
            }
            if (LoginSubscriber.this.checkHomeTab) {
                HomePageService homePlugin = HomePagePlugin.getInstance();
                Intrinsics.checkNotNullExpressionValue(homePlugin, "HomePagePlugin.getInstance()");
                // Example: built on tab 0 and the user ends on tab 2, so false is emitted without
                // looking at login state.
                if (homePlugin.getCurrentTabIndex() != LoginSubscriber.this.homeIndex) {
                    this.emitter.onSuccess(Boolean.FALSE);
                    return;
                }
            }
            SingleEmitter<Boolean> emitter = this.emitter;
            // Login state is read fresh after the page closes, so a login that did not complete
            // emits false.
            QCurrentUser user = QCurrentUser.me();
            Intrinsics.checkNotNullExpressionValue(user, "QCurrentUser.me()");
            emitter.onSuccess(Boolean.valueOf(user.isLogined()));
        }
    }

    public LoginSubscriber(Activity activity, LoginSessionHelper params, boolean checkHomeTab, int homeIndex) {
        this.activity = activity;
        this.params = params;
        this.checkHomeTab = checkHomeTab;
        this.homeIndex = homeIndex;
    }

    @Override
    public final void subscribe(SingleEmitter<Boolean> emitter) {
        // If this hook returns true, login is not launched and this subscription's emitter is
        // never used.
        if (PatchProxy.applyVoidOneRefs(emitter, this, LoginSubscriber.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The login plugin is fetched from PluginManager by numeric id and cast. The listener
        // ignores requestCode and resultCode.
        LoginPlugin loginPlugin = (LoginPlugin) PluginManager.get(-1712118428);
        Activity activity = this.activity;
        LoginSessionHelper loginSessionHelper = this.params;
        // mLoginSource is passed on its own, next to the whole params object and a listener bound
        // to this subscription's emitter.
        loginPlugin.launchLogin(activity, loginSessionHelper.mLoginSource, loginSessionHelper, new LoginResultListener(emitter));
    }
}
