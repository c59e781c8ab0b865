/*
 * Receives the activity result of the full-screen login that GarnoBexViewBinder starts for
 * normal_login. It sets login source 174 again and logs the login state. It then posts a
 * FullScreenLoginEvent on RxBus while the user is still logged out, or sends a trace event once
 * logged in.
 */
package app.garnobex;

import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.rx.RxBus;

import kotlin.jvm.internal.Intrinsics;

import activityresult.ActivityResultListener;

import account.analytics.LoginLogger;

import ur2.LoginSession;

import loginevents.FullScreenLoginEvent;
import loginevents.Tracer;

public final class LoginResultListener implements ActivityResultListener {
    public static final LoginResultListener INSTANCE = new LoginResultListener();

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.isSupport(LoginResultListener.class)
                && PatchProxy.applyVoidThreeRefs(requestCode, resultCode, data, this, LoginResultListener.class, "1")) {
            return;
        }
        LoginSession.setLoginSource(174);
        LoginLogger.logLoginState();
        QCurrentUser currentUser = QCurrentUser.me();
        // checkNotNullExpressionValue throws if QCurrentUser.me() returns null, before isLogined
        // is read.
        Intrinsics.checkNotNullExpressionValue(currentUser, "QCurrentUser.me()");
        if (!currentUser.isLogined()) {
            RxBus.INSTANCE.post(new FullScreenLoginEvent());
        } else {
            Tracer.Builder.start("GarnoBexPluginImpl-switchToFullScreenLoginPreFetchFail").send();
        }
    }
}
