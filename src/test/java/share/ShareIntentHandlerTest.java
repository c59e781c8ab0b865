package share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Sharing by opening the jump URL in another app. */
@RunWith(RobolectricTestRunner.class)
public class ShareIntentHandlerTest {

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void opensJumpUrlOnlyWhenSomeAppResolvesIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ShareConfiguration conf = new ShareBuilder(activity, "LIVE", "photo1", null).build();
        ShareIntentHandler handler = new ShareIntentHandler();

        assertNull(handler.createOperation(null, conf, "APP", "TOKEN", new ShareUrlManager("https://s/x", null)));
        assertNull(handler.createOperation(null, conf, "APP", "TOKEN", new ShareUrlManager(null, "other://open/1")));

        Application app = RuntimeEnvironment.getApplication();
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("other");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName target = new ComponentName("com.other", "com.other.Open");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(target);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(target, filter);

        ShareOperationBase op = handler.createOperation(null, conf, "APP", "TOKEN", new ShareUrlManager(null, "other://open/1"));
        assertNotNull(op);
        op.createObservable().test().assertValue(conf);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("other://open/1"), started.getData());
    }
}
