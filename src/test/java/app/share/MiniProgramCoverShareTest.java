package app.share;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.sharelib.exception.ForwardNotSupportedException;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mini-program cover share saves the page cover, then needs WeChat to send it. */
@RunWith(RobolectricTestRunner.class)
public class MiniProgramCoverShareTest {

    public static class PageActivity extends GifshowActivity {
    }

    @Test
    public void savesThePageCoverThenNeedsWechat() throws Exception {
        GifshowActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        OperationModel model = new OperationModel(OperationModel.Type.PHOTO, null);
        model.shareUrl = "https://example.com/photo/2";

        TestObserver<OperationModel> shared = new MiniProgramCoverShare().share(new KwaiOperator(activity, model)).test();
        long end = System.currentTimeMillis() + 10000;
        while (shared.errorCount() == 0 && shared.valueCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(model.getImageFile().length() > 0);
        shared.assertError(ForwardNotSupportedException.class);
    }
}
