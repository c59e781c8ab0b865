package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.share.factory.WxForwardFactory;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A token share asks the server for the content's token, puts it on the clipboard and opens WeChat. */
@RunWith(RobolectricTestRunner.class)
public class TokenShareOperationTest {

    public static class PageActivity extends GifshowActivity {
    }

    @Test
    public void tokenGoesToClipboardAndWechatOpens() throws Exception {
        GifshowActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        BaseFeed feed = new BaseFeed();
        CommonMeta meta = new CommonMeta();
        meta.mId = "5120";
        feed.models.put(CommonMeta.class, meta);
        OperationModel model = new OperationModel(OperationModel.Type.PHOTO, feed);

        TestObserver<OperationModel> shared = new TokenShareOperation(true, WxForwardFactory.Companion.create(true), 1)
                .share(new KwaiOperator(activity, model)).test();
        long end = System.currentTimeMillis() + 10000;
        while (shared.errorCount() == 0 && shared.valueCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        shared.assertNoErrors();
        assertEquals(model, shared.values().get(0));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String token = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(token, token.matches("##X-[0-9]+_5120##"));
        assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }
}
