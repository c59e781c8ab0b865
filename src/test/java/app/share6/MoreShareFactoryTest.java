package app.share6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ib1.ShareApiManager;
import ib1.ShareRequest;
import io.reactivex.observers.TestObserver;
import share.ShareBuilder;
import share.ShareConfiguration;
import share.ShareOperationBase;
import share.ShareUrlManager;
import sharemodel.ShareInfo;
import systemshare.request.SystemShareRequest;

/** The "more" system share and a named-app channel share with its paste notice. */
@RunWith(RobolectricTestRunner.class)
public class MoreShareFactoryTest {

    @Test
    public void moreSharesTextAndChannelShareOpensAppWithMessageCopied() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareConfiguration conf = new ShareBuilder(activity, "LIVE", "photo1", null).build();
        ShareInfo.ShareData data = new ShareInfo.ShareData();
        data.mTitle = "Title ";
        data.mShareUrl = "https://s/1";
        data.mShareMessage = "copy me";

        List<ShareRequest> sent = new ArrayList<>();
        ib1.ShareApi systemApi = ShareApiManager.INSTANCE.getRegistry().getApi("more");
        ShareApiManager.INSTANCE.getRegistry().register("more", sent::add);
        try {
            ShareOperationBase op = new MoreShareFactory().createOperation(data, conf, "APP", "TOKEN", new ShareUrlManager(null, null));
            TestObserver<ShareConfiguration> more = op.createObservable().test();
            SystemShareRequest request = (SystemShareRequest) sent.get(0);
            assertEquals("Title https://s/1", request.text);
            assertEquals("text/plain", request.mimeType);
            assertTrue(request.textOnly);
            request.getListener().onComplete(null);
            more.assertValue(conf).assertComplete();
        } finally {
            ShareApiManager.INSTANCE.getRegistry().register("more", systemApi);
        }

        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.Launcher");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        TestObserver<ShareConfiguration> moments = new WechatMomentsShare(data, conf).createObservable().test();
        moments.assertNoValues();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        moments.assertValue(conf).assertComplete();
        assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copy me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
