package com.velbeno.gifshow.comment.emotion.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.kuaishou.llcrm.R;
import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.login.LLLoginActivity;

import emotion.comment.CancelClickListener;
import emotion.comment.EmotionDetail;
import emotion.comment.LoginResultListenerB;

import java.util.function.BooleanSupplier;

import login.request.LoginApiServer;
import login.request.LoginRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import passport.LoginApi;
import passport.LoginApiHolder;
import response.CodeResponse;
import server.ApiServer;
import toast.impl.ToastPopup;

/**
 * Adding an emotion from its detail screen asks a logged-out user to log in first, then adds it on the server for the
 * user of the session: one that no server handed out is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class EmotionDetailFragmentTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void addAsksForLoginThenAddsForTheLoggedInUser() throws Exception {
        QCurrentUser.me().logout();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EmotionDetail detail = new EmotionDetail();
        detail.emotionInfo = new EmotionInfo();
        detail.emotionInfo.mId = "emo-" + System.nanoTime();
        EmotionDetailFragment presenter = new EmotionDetailFragment();
        presenter.create(new FrameLayout(activity));
        presenter.bind(detail);

        new CancelClickListener(presenter).onClick(null, R.string.emotion_detail_add);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LLLoginActivity.class.getName(), login.getComponent().getClassName());

        QCurrentUser.me().login("42", "me", "token");
        new LoginResultListenerB(presenter).onActivityResult(0, Activity.RESULT_OK, null);
        waitFor(() -> ToastPopup.getCurrent() != null
                && "not logged in".equals(String.valueOf(ToastPopup.getCurrent().getBuilder().getText())));
        assertTrue(!ApiServer.get().emotions.added("42").contains(detail.emotionInfo.mId));

        // The app's own phone login: its session is one of the API server's.
        String phone = "1370" + (System.nanoTime() % 10_000_000L);
        LoginApi api = LoginApiHolder.getPassportApi();
        api.sendSmsCode("+86", phone).blockingFirst();
        CodeResponse sms = api.smsLogin("{\"countryCode\":\"+86\",\"phone\":\"" + phone + "\",\"smsCode\":\""
                + LoginApiServer.get().lastSentCode("+86", phone) + "\"}").blockingFirst().body();
        LoginRequest.onLoginSucceeded(api.verifyOtp("{\"ticket\":\"" + sms.data.ticket + "\",\"otpCode\":\""
                + LoginApiServer.get().lastSentCode("+86", phone) + "\"}").blockingFirst().body().data.userInfo);
        new LoginResultListenerB(presenter).onActivityResult(0, Activity.RESULT_OK, null);
        waitFor(() -> ApiServer.get().emotions.added(QCurrentUser.me().getId()).contains(detail.emotionInfo.mId));
    }
}
