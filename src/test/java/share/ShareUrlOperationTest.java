package share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import sharemodel.ShareInfo;

import static org.robolectric.Shadows.shadowOf;

/** A channel's share runs through its first service, or through the fallback when the first makes none. */
@RunWith(RobolectricTestRunner.class)
public class ShareUrlOperationTest {

    private static RawShareServiceFactory<ShareConfiguration> factory(List<String> made, String name, boolean makes) {
        return new RawShareServiceFactory<ShareConfiguration>() {
            @Override
            public boolean isAvailable() {
                return true;
            }

            @Override
            public ShareOperationBase createOperation(ShareInfo.ShareData shareData, ShareConfiguration configuration,
                    String shareMethod, String shareMode, ShareUrlManager urlManager) {
                made.add(name + " " + shareMethod + "/" + shareMode + " " + urlManager.getShareUrl());
                if (!makes) {
                    return null;
                }
                return new ShareOperationBase(configuration) {
                    @Override
                    public Observable<ShareConfiguration> createObservable() {
                        made.add(name + " shared " + shareData.mTitle);
                        return Observable.just(configuration);
                    }
                };
            }
        };
    }

    @Test
    public void fallbackServiceRunsWhenThePrimaryMakesNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ShareConfiguration conf = new ShareBuilder(activity, "LIVE", "photo1", null).build();
        List<String> made = new ArrayList<>();
        ShareFactories factories = new ShareFactories();
        factories.register("wechat", factory(made, "sdk", false), factory(made, "system", true));
        ShareManager manager = new ShareManager(conf, factories, () -> { });
        ShareUrlManager urlManager = new ShareUrlManager("https://s.shop.com/x1", null);

        ShareInfo info = new ShareInfo();
        info.mShareAnyData = new ShareInfo.ShareAnyData();
        info.mShareAnyData.mShareMethod = "CARD";
        info.mShareAnyData.mShareMode = "H5";
        info.mShareAnyData.mShareObject = new ShareInfo.ShareData();
        info.mShareAnyData.mShareObject.mTitle = "deal";

        new ShareUrlOperation(manager, urlManager, Observable.just(info), "wechat").execute();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(urlManager, conf.getCallback());
        assertEquals(3, made.size());
        assertEquals("sdk CARD/H5 https://s.shop.com/x1", made.get(0));
        assertEquals("system CARD/H5 https://s.shop.com/x1", made.get(1));
        assertEquals("system shared deal", made.get(2));
    }
}
