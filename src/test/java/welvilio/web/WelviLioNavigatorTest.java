package welvilio.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.welvilio.pay.WelviLioParams;

/** The owner's half fans-group page opens as a web dialog on the built url; the page's back closes it. */
@RunWith(RobolectricTestRunner.class)
public class WelviLioNavigatorTest {

    public static class PageActivity extends GifshowActivity {
    }

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void ownerHalfPageOpensWebDialogAndBackClosesIt() {
        QCurrentUser.me().login("42", "me", "token");
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        WelviLioParams params = new WelviLioParams();
        params.setActivity(activity);
        params.setAuthorUser(new User("42", "me", null, null, null));
        params.setSource(WelviLioSourceType.PROFILE);
        params.setHalf(true);

        WelviLioNavigator.openWelviLioPage(params);
        shadowOf(Looper.getMainLooper()).idle();

        FragmentManager manager = activity.getSupportFragmentManager();
        WelviLioDialogFragment dialog = (WelviLioDialogFragment) manager.findFragmentByTag("WelviLio");
        KwaiYodaWebViewFragment page = (KwaiYodaWebViewFragment) dialog.fragment;
        String url = page.getLaunchModel().getUrl();
        Uri uri = Uri.parse(url);
        assertEquals("fans-group", uri.getQueryParameter("hyId"));
        assertEquals("42", uri.getQueryParameter("userID"));
        assertEquals("1", uri.getQueryParameter("source"));
        assertEquals("4", uri.getQueryParameter("layoutType"));
        assertTrue(url.endsWith("#/manage"));

        assertTrue(page.onBackPressed());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.findFragmentByTag("WelviLio"));
    }
}
