package app.share.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import app.sharelog.SharePerformanceStat;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import share.ShareBuilder;
import share.ShareConfiguration;
import share.ShareOperationBase;
import share.ShareUrlManager;
import sharemodel.ShareInfo;

/** With Weibo installed, a system text share goes through the Weibo channel to Weibo's app. */
@RunWith(RobolectricTestRunner.class)
public class WeiboShareFactoryTest {

    @Test
    public void systemTextShareOpensWeibo() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeiboShareFactory factory = new WeiboShareFactory();
        assertEquals(null, factory.createOperation(new ShareInfo.ShareData(), null, "TEXT", "SYSTEM", null));
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(activity.getPackageManager()).installPackage(weibo);

        ShareConfiguration conf = new ShareBuilder(activity, "LIVE", "photo1", null).build();
        conf.setSharePerformanceStat(new SharePerformanceStat());
        ShareInfo.ShareData data = new ShareInfo.ShareData();
        data.mShareMessage = "weibo text";
        ShareOperationBase share = factory.createOperation(data, conf, "TEXT", "SYSTEM", new ShareUrlManager(null, null));
        assertTrue(share instanceof WeiboTextSystemShare);

        TestObserver<ShareConfiguration> sent = share.createObservable().test();
        long end = System.currentTimeMillis() + 10000;
        while (sent.valueCount() == 0 && sent.errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        sent.assertValue(conf);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals("com.sina.weibo", intent.getComponent().getPackageName());
        assertEquals("weibo text", intent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
