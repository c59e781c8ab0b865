/*
 * Signs the app's package and a caller package through Robolectric's package manager, issues a QR
 * login token on the test ApiServer, and opens AuthorizationActivity with the token and calling
 * package set. A logged-in caller with the same signature confirms, after which the server reports
 * the token confirmed and the activity answers RESULT_OK. A logged-out user is sent to the login
 * page for a result, and that result is passed back by hand. A caller signed otherwise finishes
 * the activity at once, and the token stays pending. The After hook logs the user out between
 * tests.
 */
package com.velbeno.plugin.qrcode;

import static testing.ImBridgeCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.home.LLHomeActivity;
import com.kwai.llmerchant.login.LLLoginActivity;

import org.junit.After;
import org.junit.Test;
import testing.AppLogin;
import testing.PhoneLogin;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import server.ApiServer;

/**
 * An app signed like this one asks the user to approve its login token: the page loads the
 * token's info from the server, and confirming approves the token and answers RESULT_OK. A logged-out user logs in
 * first and comes back to the approval page.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationActivityTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    /** The app and the caller com.example.caller are signed alike; returns the app. */
    private static Application callerSignedAsTheApp() {
        // The same Signature object goes on the app's own package info and on the installed
        // caller, so the two packages' signatures compare equal.
        Application app = RuntimeEnvironment.getApplication();
        Signature signature = new Signature(new byte[]{1, 2, 3, 4});
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{signature};
        PackageInfo caller = new PackageInfo();
        caller.packageName = "com.example.caller";
        caller.signatures = new Signature[]{signature};
        shadowOf(app.getPackageManager()).installPackage(caller);
        return app;
    }

    @Test
    public void sameSignedCallerGetsTheTokenApproved() throws Exception {
        Application app = callerSignedAsTheApp();
        // A user is logged in first, so the page works on the token directly instead of opening
        // login as in the second test.
        AppLogin.newUser();
        ApiServer.get().qrAuth.issue("t-1", "Caller App");

        Intent intent = new Intent(app, AuthorizationActivity.class)
                .putExtra("qrLoginToken", "t-1")
                .putExtra("auth_app_name", "Caller App");
        ActivityController<AuthorizationActivity> controller = Robolectric.buildActivity(AuthorizationActivity.class, intent);
        // The calling package is set on the shadow before setup, so it is in place when the
        // activity is created and checks its caller.
        shadowOf(controller.get()).setCallingPackage("com.example.caller");
        AuthorizationActivity activity = controller.setup().get();
        assertFalse(activity.isFinishing());
        assertEquals("Caller App", activity.nameView.getText().toString());

        // Waits until loading the token's info enables the confirm button before clicking it.
        waitFor(activity.confirmButton::isEnabled);
        assertTrue(activity.confirmButton.isEnabled());
        activity.confirmButton.performClick();
        // Confirming does not finish the activity right away, so the test waits for isFinishing
        // before it reads the server status and result code.
        waitFor(activity::isFinishing);

        assertEquals("confirmed", ApiServer.get().qrAuth.status("t-1"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aLoggedOutUserLogsInAndComesBackToTheApproval() throws Exception {
        Application app = callerSignedAsTheApp();
        ApiServer.get().qrAuth.issue("t-3", "Caller App");
        ActivityController<AuthorizationActivity> controller = Robolectric.buildActivity(AuthorizationActivity.class,
                new Intent(app, AuthorizationActivity.class).putExtra("qrLoginToken", "t-3")
                        .putExtra("auth_app_name", "Caller App"));
        shadowOf(controller.get()).setCallingPackage("com.example.caller");
        AuthorizationActivity activity = controller.setup().get();

        // The login page, opened for a result, knows its caller (as the system tells it).
        ShadowActivity.IntentForResult forLogin = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LLLoginActivity.class.getName(), forLogin.intent.getComponent().getClassName());
        ActivityController<LLLoginActivity> login = Robolectric.buildActivity(LLLoginActivity.class, forLogin.intent);
        // setCallingActivity lets the login page see the approval page as its caller, as the
        // system would report it.
        shadowOf(login.get()).setCallingActivity(activity.getComponentName());
        PhoneLogin.logIn(login.setup().get());
        // Drains every activity the app started during login; none may be the home page, because
        // this login must go back to its caller.
        for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
            assertNotEquals(LLHomeActivity.class.getName(), started.getComponent().getClassName());
        }
        // Passes the login page's result code back to the approval page by hand, with the request
        // intent it was started with.
        shadowOf(activity).receiveResult(forLogin.intent, shadowOf(login.get()).getResultCode(), null);
        login.destroy();

        waitFor(activity.confirmButton::isEnabled);
        // Back from login, the page stays open and shows the caller's name.
        assertFalse(activity.isFinishing());
        assertEquals("Caller App", activity.nameView.getText().toString());
    }

    @Test
    public void callerSignedOtherwiseIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        // The app gets the same signature as in the helper, but the caller gets different bytes,
        // so their signatures do not match.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3, 4})};
        PackageInfo caller = new PackageInfo();
        caller.packageName = "com.example.other";
        caller.signatures = new Signature[]{new Signature(new byte[]{9, 9})};
        shadowOf(app.getPackageManager()).installPackage(caller);
        ApiServer.get().qrAuth.issue("t-2", "Other App");

        ActivityController<AuthorizationActivity> controller = Robolectric.buildActivity(AuthorizationActivity.class,
                new Intent(app, AuthorizationActivity.class).putExtra("qrLoginToken", "t-2"));
        shadowOf(controller.get()).setCallingPackage("com.example.other");
        AuthorizationActivity activity = controller.setup().get();

        assertTrue(activity.isFinishing());
        // The refused token is never approved, so the server still reports it pending.
        assertEquals("pending", ApiServer.get().qrAuth.status("t-2"));
    }
}
