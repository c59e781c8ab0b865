package app.share.ops;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import share.ShareImageProvider;
import sharemodel.ShareInfo;

@RunWith(RobolectricTestRunner.class)
public class MatchHelperTest {
    @Test
    public void filterActsOnlyOnItsMethod() {
        Bitmap made = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        ShareImageProvider provider = new ShareImageProvider() {
            @Override
            public boolean checkShare(String channel, String method, String mode, ShareInfo.ShareData data) {
                return true;
            }

            @Override
            public Bitmap createImage(Bitmap bitmap, String channel, String mode, String object, ShareInfo.ShareData share) {
                return made;
            }
        };
        ShareImageProvider filter = MatchHelper.buildMatchFilter(provider, "ignored", "IMAGE");
        assertTrue(filter.checkShare("WECHAT", "IMAGE", "APP", null));
        assertFalse(filter.checkShare("WECHAT", "TEXT", "APP", null));
        assertSame(made, filter.createImage(null, "QQ", "SYSTEM", null, null));
    }
}
