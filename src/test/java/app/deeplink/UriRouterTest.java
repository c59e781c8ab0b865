package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class UriRouterTest {

    @Test
    public void aDispatchedLinkIsOpenedByTheRegisteredDeeplinkHandlerAndAnUnknownOneGoesOn() {
        // Callers (chat tips, the share navigator) dispatch from their activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UriRouter router = ServiceLocator.get(1313330233);

        assertEquals(0, router.dispatch(activity, Uri.parse("https://shop.example.com/item?id=3"), null));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(KwaiWebViewActivity.class.getName(), started.getComponent().getClassName());

        assertEquals(1, router.dispatch(activity, Uri.parse("nosuchscheme://page"), null));
    }
}
