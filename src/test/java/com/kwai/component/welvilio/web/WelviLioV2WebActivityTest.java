package com.kwai.component.welvilio.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A launch uri without author opens the current user's fans-group web page, which Back leaves;
 * another author's is forwarded and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WelviLioV2WebActivityTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    private WelviLioV2WebActivity launch(String uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelviLioV2WebActivity.class).setData(Uri.parse(uri));
        return Robolectric.buildActivity(WelviLioV2WebActivity.class, intent).setup().get();
    }

    @Test
    public void ownPageLoadsTheFansGroupWebPageThatBackLeaves() {
        QCurrentUser.me().login("42", "me", "token");
        WelviLioV2WebActivity activity = launch("kwai://fansgroup?source=5");
        assertFalse(activity.isFinishing());
        String url = ((KwaiYodaWebViewFragment) activity.getFragment()).getLaunchModel().getUrl();
        Uri page = Uri.parse(url);
        assertEquals("42", page.getQueryParameter("userID"));
        assertEquals("5", page.getQueryParameter("source"));
        assertTrue(url.endsWith("#/intro"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherAuthorIsForwardedAndTheScreenCloses() {
        QCurrentUser.me().login("42", "me", "token");
        WelviLioV2WebActivity activity = launch("kwai://fansgroup?authorId=77&headUrl=h");
        assertTrue(activity.isFinishing());
    }
}
