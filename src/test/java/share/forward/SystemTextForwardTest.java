package share.forward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.runtime.model.PlatformShareInfo;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import share.operation.CopyLinkShare;

/** The system text share sends the shortened title and the link to the channel's app and ends when it returns. */
@RunWith(RobolectricTestRunner.class)
public class SystemTextForwardTest {

    public static class PageActivity extends GifshowActivity {
    }

    @Test
    public void sendsShortTitleAndLinkToTheApp() {
        GifshowActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        OperationModel model = new OperationModel(OperationModel.Type.PAGE, null);
        PlatformShareInfo info = new PlatformShareInfo();
        info.mShareContent = new PlatformShareInfo.ShareContentInfo();
        info.mShareContent.mTitle = "A very good shop nearby";
        info.mShareContent.mShareUrl = "https://s.example/f/x";
        info.mShareContent.mH5MaxTitleLength = 10;
        model.platformShareInfos.put("copy_link", info);
        SystemTextForward forward = new SystemTextForward("wechat", CopyLinkShare.PLATFORM, 1);

        OperationModel[] done = new OperationModel[1];
        forward.share(new KwaiOperator(activity, model)).subscribe(m -> done[0] = m);

        Intent sent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals("A very ...\nhttps://s.example/f/x", sent.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).receiveResult(sent, 0, null);
        assertEquals(model, done[0]);
    }
}
