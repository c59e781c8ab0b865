package share.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import app.bridge4.ActivityHost;
import app.clipboard.ClipboardTokenManager;
import app.clipboard.ShareSettings;
import app.runtime.model.PlatformShareInfo;

import com.kuaishou.android.model.feed.VideoFeed;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sharedialog.DialogInfo;
import toast.impl.ToastPopup;

/** "Copy link" puts the share message (else the link) on the clipboard and says so; pay courses get no copy link. */
@RunWith(RobolectricTestRunner.class)
public class CopyLinkShareTest {

    public static class PageActivity extends GifshowActivity {
    }

    @Test
    public void copiesMessageOrLinkAndToasts() {
        GifshowActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        ClipboardTokenManager.getInstance().init(activity, new Host(), new ShareSettings(activity));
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

    /** The app side of the clipboard manager: nothing asked of it here. */
    private static final class Host implements ActivityHost {
        @Override public Activity getActivity() { return null; }
        @Override public void notifyStatus(int stage, int status, String error) { }
        @Override public void onError(String message) { }
        @Override public boolean isReady() { return true; }
        @Override public boolean isSupported(String stage) { return true; }
        @Override public boolean isAllowed(String action, String fid) { return true; }
        @Override public boolean handleRequest(int error, String eventData, DialogInfo info) { return false; }
        @Override public boolean checkAccess(int level, String action) { return true; }
        @Override public String resolvePath(File accountDir) { return null; }
        @Override public String fetchValue(int stage, String data) { return null; }
    }
}
