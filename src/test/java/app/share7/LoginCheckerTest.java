package app.share7;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.login.LLLoginActivity;
import com.velbeno.gifshow.activity.GifshowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import io.reactivex.observers.TestObserver;
import session.LoginSessionHelper;

@RunWith(RobolectricTestRunner.class)
public class LoginCheckerTest {

    public static class PageActivity extends GifshowActivity {
    }

    @Test
    public void loggedOutShareOpensLoginAndAnswersWithTheLoginState() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        LoginSessionHelper params = new LoginSessionHelper();

        TestObserver<Boolean> result = LoginChecker.INSTANCE.ensureLogin(activity, "MESSAGE", false, params).test();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LLLoginActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(activity.getString(com.kuaishou.llcrm.R.string.login_to_share_title), params.mLoginTitle);
        result.assertNoValues();

        QCurrentUser.me().login("42", "me", "token");
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        result.assertValue(true);
    }
}
