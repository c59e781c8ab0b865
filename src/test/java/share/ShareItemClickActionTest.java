package share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.share.wechat.ShareServiceFactory;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Ref;
import model.SharePanelResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sharemodel.ShareInfo;

/** A panel item click shares the server's share data on the item's channel and then ends the share. */
@RunWith(RobolectricTestRunner.class)
public class ShareItemClickActionTest {

    @Test
    public void clickSharesOnTheItemsChannel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareConfiguration conf = new ShareBuilder(activity, "LIVE", "photo1", null).build();
        ShareInfo info = new ShareInfo();
        info.mShareAnyData = new ShareInfo.ShareAnyData();
        info.mShareAnyData.mShareMode = "SYSTEM";
        info.mShareAnyData.mShareMethod = "TEXT";
        info.mShareAnyData.mShareObject = new ShareInfo.ShareData();
        info.mShareAnyData.mShareObject.mShareMessage = "from the panel";
        conf.shareParams = info;
        ShareFactories factories = new ShareFactories();
        factories.register("wechat", new ShareServiceFactory(), null);
        AtomicInteger finished = new AtomicInteger();
        ShareManager manager = new ShareManager(conf, factories, finished::incrementAndGet);
        SharePanelResponse.OperationItem element = new SharePanelResponse.OperationItem();
        element.mActionUrl = "wechat";
        ShareOperation item = new ShareOperation() {
            @Override
            public SharePanelResponse.OperationItem getElement() {
                return element;
            }

            @Override
            public Map<String, String> getExtraInfo() {
                return null;
            }

            @Override
            public void execute() {
            }
        };
        ShareUrlManager urlManager = new ShareUrlManager(null, null);

        new ShareItemClickAction(item, 0, element, urlManager, new ArrayList(), manager, new Ref.BooleanRef(),
                new SharePanelResponse(), null, new ArrayList()).invoke();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", intent.getComponent().getPackageName());
        assertEquals("from the panel", intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(1, finished.get());
        assertSame(urlManager, conf.getCallback());
    }
}
