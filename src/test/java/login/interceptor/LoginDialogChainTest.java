package login.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import account.LoginState;
import app.dialog.DialogLauncher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import session.LoginSessionHelper;

@RunWith(RobolectricTestRunner.class)
public class LoginDialogChainTest {

    @After
    public void tearDown() {
        LoginState.clear();
    }

    @Test
    public void storedUnexpiredLoginLaunchesTheHistoryDialogFirst() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginState.save("42", System.currentTimeMillis() + 60_000L);
        DialogLauncher launcher = new DialogLauncher(activity, new LoginSessionHelper(),
                (requestCode, resultCode, data) -> { }, new DialogLauncher.Config(0));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> launcher.proceed(
                Arrays.asList(new DialogHistoryInterceptor(), new DialogKwaiAppInterceptor()), continuation));

        assertEquals(Collections.singletonList(HistoryDialogAction.INSTANCE), launcher.getLaunched());
    }

    @Test
    public void withNoDialogToShowTheChainEndsOnTheFallbackLoginPage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogLauncher launcher = new DialogLauncher(activity, new LoginSessionHelper(),
                (requestCode, resultCode, data) -> { }, new DialogLauncher.Config(0));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> launcher.proceed(
                Arrays.asList(new DialogHistoryInterceptor(), new DialogKwaiAppInterceptor()), continuation));
        assertTrue(launcher.getLaunched().isEmpty());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.kwai.llmerchant.login.LLLoginActivity", started.getComponent().getClassName());
        assertEquals("FULLSCREEN_LOGIN", started.getStringExtra("login_type"));
    }
}
