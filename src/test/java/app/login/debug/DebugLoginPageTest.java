package app.login.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import account.LoginResponse;

import com.google.gson.Gson;
import com.kwai.framework.model.user.QCurrentUser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import login.api.UserApi;
import loginsettings.Prefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.login.thirdparty.RegisterLoginProvider;
import server.AccountServer;
import service.ServiceLocator;

/** The debug login page lists the stored test accounts; a row signs in only with a session the account server accepts. */
@RunWith(RobolectricTestRunner.class)
public class DebugLoginPageTest {

    @After
    public void reset() {
        QCurrentUser.ME.logout();
        DebugLoginManager.getInstance().accounts = null;
    }

    private static ViewGroup showPage(DebugAccount account) {
        Prefs.get().edit().putString("debug_account_login_info", new Gson().toJson(Collections.singletonList(account))).commit();
        DebugLoginManager.getInstance().accounts = null;
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DebugLoginPage().createFragment()).commitNow();
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static LoginResponse signUp(String mobile) {
        ((UserApi) ServiceLocator.get(1559932927)).requestMobileCode("+86", mobile, 302).blockingFirst();
        Map<String, String> form = new HashMap<>();
        form.put("mobileCountryCode", "+86");
        form.put("mobile", mobile);
        form.put("verifyCode", AccountServer.get().lastSentCode("+86", mobile));
        return new RegisterLoginProvider().fetch(null, form).blockingFirst();
    }

    @Test
    public void accountRowSwitchesToTheStoredAccount() throws Exception {
        LoginResponse account = signUp("13900000401");
        ViewGroup page = showPage(new DebugAccount("Test", account.mUserInfo.mId, "shop", account.mToken));
        signUp("13900000402");

        page.getChildAt(1).performClick();
        // The sign-out and sign-in requests go out in the background, beside the app start's own.
        for (int i = 0; i < 100 && !account.mUserInfo.mId.equals(QCurrentUser.ME.getId()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(account.mUserInfo.mId, QCurrentUser.ME.getId());
    }

    @Test
    public void unknownTokenDoesNotSignIn() {
        QCurrentUser.ME.logout();
        ViewGroup page = showPage(new DebugAccount("Test", "999", "fake", "made-up-token"));

        page.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(QCurrentUser.ME.isLogined());
    }
}
