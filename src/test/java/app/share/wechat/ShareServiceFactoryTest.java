package app.share.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.sharelog.SharePerformanceStat;

import com.kwai.sharelib.exception.ForwardNotSupportedException;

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

/** The WeChat factory picks the share by mode and type: system text goes to WeChat's app, SDK text needs WeChat installed. */
@RunWith(RobolectricTestRunner.class)
public class ShareServiceFactoryTest {

    @Test
    public void systemTextGoesToWechatAndSdkTextNeedsWechat() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareConfiguration conf = new ShareBuilder(activity, "LIVE", "photo1", null).build();
        conf.setSharePerformanceStat(new SharePerformanceStat());
        ShareInfo.ShareData data = new ShareInfo.ShareData();
        data.mTitle = "Title";
        data.mShareMessage = "look at this";
        ShareServiceFactory factory = new ShareServiceFactory();

        ShareOperationBase system = factory.createOperation(data, conf, "TEXT", "SYSTEM", new ShareUrlManager(null, null));
        assertTrue(system instanceof WechatTextSystemShare);
        TestObserver<ShareConfiguration> sent = system.createObservable().test();
        sent.assertValue(conf).assertComplete();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", intent.getComponent().getPackageName());
        assertEquals("look at this", intent.getStringExtra(Intent.EXTRA_TEXT));

        ShareOperationBase app = factory.createOperation(data, conf, "TEXT", "APP", new ShareUrlManager(null, null));
        assertTrue(app instanceof WechatTextShare);
        app.createObservable().test().assertError(ForwardNotSupportedException.class);
    }
}
