package web.uri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UriNavigatorTest {

    @Test
    public void aTappedLinkStartsTheActivityTheFactoryPicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new UriNavigator(activity).handleUri(Uri.parse("https://shop.example.com/item?id=3"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(KwaiWebViewActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aLinkWithNoPageStartsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new UriNavigator(activity).handleUri(Uri.parse("kwai://profile/1?noReplace=1"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
