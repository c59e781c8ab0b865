package app.share7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.velbeno.gifshow.activity.UriRouterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import share.ShareBuilder;
import share.ShareConfiguration;
import share.ShareUrlManager;
import sharemodel.ShareInfo;

/** A share url opens through the router activity, which routes it and finishes. */
@RunWith(RobolectricTestRunner.class)
public class ShareUriHandlerFactoryTest {

    @Test
    public void opensShareUrlThroughRouterActivity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareConfiguration conf = new ShareBuilder(activity, "PHOTO", "p1", null).build();

        new ShareUriHandlerFactory<ShareConfiguration>()
                .createOperation(new ShareInfo.ShareData(), conf, "APP", "s1", new ShareUrlManager("https://m.example.com/s/1", null))
                .createObservable().test().assertValue(conf);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UriRouterActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Uri.parse("https://m.example.com/s/1"), started.getData());
        UriRouterActivity router = Robolectric.buildActivity(UriRouterActivity.class, started).setup().get();
        assertTrue(router.isFinishing());
    }
}
