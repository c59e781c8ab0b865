package share.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import app.runtime.model.PlatformShareInfo;
import app.share.TokenShareOperation;
import app.share.factory.ForwardFactory;
import app.share.forward.H5ForwardShare;
import app.share.weibo.WeiboDefaultShareOperation;

import channel.ShareChannelBase;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import share.forward.SystemPhotoForward;

/** Each channel page picks its share by the server's mode and method; a QQ h5 share goes to QQ. */
@RunWith(RobolectricTestRunner.class)
public class SharePagesTest {

    public static class PageActivity extends GifshowActivity {
    }

    private static PlatformShareInfo info(String mode, String method) {
        PlatformShareInfo info = new PlatformShareInfo();
        info.mShareMode = mode;
        info.mShareMethod = method;
        info.mShareContent = new PlatformShareInfo.ShareContentInfo();
        info.mShareContent.mTitle = "My page";
        info.mShareContent.mShareUrl = "https://example.com/page/9";
        return info;
    }

    @Test
    public void pagesPickTheirShareAndQqH5GoesToQq() {
        GifshowActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        OperationModel model = new OperationModel(OperationModel.Type.PAGE, null);
        model.platformShareInfos.put("wechat", info("system", "image"));
        model.platformShareInfos.put("wechatMoments", info("app", "token"));
        model.platformShareInfos.put("qq", info("app", "h5"));

        assertTrue(new WxSharePage(true, model, null, 0, 12, null).createOperation() instanceof SystemPhotoForward);
        assertTrue(new WxSharePage(false, model, null, 0, 12, null).createOperation() instanceof TokenShareOperation);
        assertTrue(new WbSharePage(model).createOperation() instanceof WeiboDefaultShareOperation);

        ShareChannelBase qq = new QqSharePage(true, model, ForwardFactory.Companion.create(true), 4, 0, null).createOperation();
        assertTrue(qq instanceof H5ForwardShare);
        PackageInfo qqApp = new PackageInfo();
        qqApp.packageName = "com.tencent.mobileqq";
        shadowOf(activity.getPackageManager()).installPackage(qqApp);
        qq.share(new KwaiOperator(activity, model)).test().assertValue(model).assertComplete();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", intent.getPackage());
        assertEquals("My page", intent.getStringExtra("title"));
        assertEquals("https://example.com/page/9", intent.getStringExtra("targetUrl"));
    }
}
