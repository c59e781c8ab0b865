package share.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import app.runtime.model.PlatformShareInfo;

import com.kuaishou.android.model.feed.VideoFeed;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import toast.impl.ToastPopup;

/** "Copy link" puts the share message (else the link) on the clipboard and says so; pay courses get no copy link. */
@RunWith(RobolectricTestRunner.class)
public class CopyLinkShareTest {

    public static class PageActivity extends GifshowActivity {
    }

    @Test
    public void copiesMessageOrLinkAndToasts() {
        GifshowActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        CopyLinkShare share = new CopyLinkShare();
        VideoFeed feed = new VideoFeed();
        OperationModel model = new OperationModel(OperationModel.Type.PHOTO, feed);
        PlatformShareInfo info = new PlatformShareInfo();
        info.mShareContent = new PlatformShareInfo.ShareContentInfo();
        info.mShareContent.mShareUrl = "https://s.example/f/abc";
        model.platformShareInfos.put("copy_link", info);

        share.operate(new KwaiOperator(activity, model)).blockingFirst();
        shadowOf(Looper.getMainLooper()).idle();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://s.example/f/abc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Link copied", ToastPopup.getCurrent().getBuilder().getText().toString());
        assertTrue(share.isAvailableFor(model));
        feed.mIsPayCourse = true;
        assertFalse(share.isAvailableFor(model));
    }
}
