package privacy.share;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonParser;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import share.RawShareServiceFactory;
import share.ShareBuilder;
import share.ShareConfiguration;
import share.ShareOperationBase;
import share.ShareUrlManager;
import sharemodel.ShareInfo;
import sharemodel.ShareTarget;
import storage.PrivacyPreferences;

/** Channels listed in the panel's privacyTipList get the privacy confirmation around their share; others share at once. */
@RunWith(RobolectricTestRunner.class)
public class ShareServiceFactoryTest {

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void listedChannelIsWrappedWithPrivacyConfirmation() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ShareConfiguration conf = new ShareBuilder(activity, "LIVE", "photo1", null).build();
        conf.shareParams = new ShareInfo();
        conf.shareParams.mShareAnyData = new ShareInfo.ShareAnyData();
        conf.shareParams.mShareAnyData.mShareChannel = "WECHAT_MOMENTS";
        conf.shareTarget = new ShareTarget();
        conf.shareTarget.mSharePanel = new ShareTarget.SharePanel();
        conf.shareTarget.mSharePanel.mExtParams = JsonParser.parseString("{\"privacyTipList\":[\"QQ\",\"WECHAT.*\"]}");
        ShareOperationBase raw = new ShareOperationBase(conf) {
            @Override
            public Observable<ShareConfiguration> createObservable() {
                return Observable.just(getConfiguration());
            }
        };
        ShareServiceFactory factory = new ShareServiceFactory(new RawShareServiceFactory<ShareConfiguration>() {
            @Override
            public boolean isAvailable() {
                return true;
            }

            @Override
            public ShareOperationBase createOperation(ShareInfo.ShareData shareData, ShareConfiguration configuration,
                    String shareMethod, String shareMode, ShareUrlManager urlManager) {
                return raw;
            }
        });
        ShareUrlManager urls = new ShareUrlManager("https://share", "https://jump");

        ShareOperationBase wrapped = factory.createShare(new ShareInfo.ShareData(), conf, "c", "a", urls);
        assertTrue(wrapped instanceof PrivacyShareService);
        assertSame(raw, ((PrivacyShareService) wrapped).fallback);

        conf.shareParams.mShareAnyData.mShareChannel = "WEIBO";
        assertSame(raw, factory.createShare(new ShareInfo.ShareData(), conf, "c", "a", urls));
    }

    private static View awaitButton(Activity activity, int id) throws InterruptedException {
        View button = null;
        for (int i = 0; i < 200 && (button = activity.findViewById(id)) == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return button;
    }

    private static TestObserver<ShareConfiguration> press(Activity activity, int id) throws InterruptedException {
        ShareConfiguration conf = new ShareBuilder(activity, "LIVE", "photo1", null).build();
        ShareOperationBase raw = new ShareOperationBase(conf) {
            @Override
            public Observable<ShareConfiguration> createObservable() {
                return Observable.just(getConfiguration());
            }
        };
        TestObserver<ShareConfiguration> share = new PrivacyShareService(raw, conf).createObservable().test();
        awaitButton(activity, id).performClick();
        for (int i = 0; i < 200 && share.valueCount() + share.errorCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return share;
    }

    /** The privacy dialog decides: share runs the wrapped service, cancel fails the share with a cancel error. */
    @Test
    public void theDialogChoiceRunsOrStopsTheShare() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            press(activity, com.kuaishou.llcrm.R.id.privacy_share_btn).assertValueCount(1);
            ShadowLooper.idleMainLooper();
            press(activity, com.kuaishou.llcrm.R.id.privacy_cancel_btn).assertError(PrivacyShareCancelException.class);
        } finally {
            PrivacyPreferences.preferences.edit().remove("privacy_dialog_show_count").commit();
        }
    }
}
