package app.share.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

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

/** QQ shares need a QQ that takes them; an app-mode card goes to QQ through the SDK with its title and link. */
@RunWith(RobolectricTestRunner.class)
public class QqShareServiceFactoryTest {

    @Test
    public void cardShareGoesToQqWhenInstalled() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareConfiguration conf = new ShareBuilder(activity, "LIVE", "photo1", null).build();
        conf.setSharePerformanceStat(new SharePerformanceStat());
        ShareInfo.ShareData data = new ShareInfo.ShareData();
        data.mTitle = "A photo";
        data.mSubTitle = "by someone";
        data.mShareUrl = "https://example.com/p/1";
        QqShareServiceFactory factory = new QqShareServiceFactory();
        assertNull(factory.createOperation(data, conf, "CARD", "APP", new ShareUrlManager(null, null)));

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.versionName = "8.9.0";
        shadowOf(activity.getPackageManager()).installPackage(qq);
        ShareOperationBase share = factory.createOperation(data, conf, "CARD", "APP", new ShareUrlManager(null, null));
        assertTrue(share instanceof QqWebPageService);

        TestObserver<ShareConfiguration> sent = share.createObservable().test();
        sent.assertValue(conf).assertComplete();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", intent.getPackage());
        assertEquals("A photo", intent.getStringExtra("title"));
        assertEquals("https://example.com/p/1", intent.getStringExtra("targetUrl"));
    }
}
