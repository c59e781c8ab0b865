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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** Adding an emotion from its detail screen asks a logged-out user to log in first, then adds it on the server. */
@RunWith(RobolectricTestRunner.class)
public class EmotionDetailFragmentTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void addAsksForLoginThenAddsAfterLogin() throws Exception {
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
        assertTrue(!ApiServer.get().emotions.added.contains(detail.emotionInfo.mId));

        QCurrentUser.me().login("42", "me", "token");
        new LoginResultListenerB(presenter).onActivityResult(0, Activity.RESULT_OK, null);
        for (int i = 0; i < 100 && !ApiServer.get().emotions.added.contains(detail.emotionInfo.mId); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ApiServer.get().emotions.added.contains(detail.emotionInfo.mId));
    }
}
