package share;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.sharelog.SharePerformanceStat;
import io.reactivex.Observable;
import model.SharePanelResponse.OperationItem;

/** Share outcomes of a share stream are recorded on the configuration and passed to its listener. */
@RunWith(RobolectricTestRunner.class)
public class ShareTransformerTest {

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void successAndFailureAreRecordedOnceAndForwarded() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<String> seen = new ArrayList<>();
        PanelConfig listener = new PanelConfig() {
            @Override
            public void onSuccess(ShareConfiguration conf, OperationItem element) {
                seen.add("ok " + element.mActionUrl);
            }

            @Override
            public void onFailure(ShareConfiguration conf, Throwable error) {
                seen.add("fail");
            }

            @Override
            public void onElementFailure(ShareConfiguration conf, OperationItem element, Throwable error) {
                seen.add("fail " + element.mActionUrl + " " + error.getMessage());
            }
        };
        OperationItem item = new OperationItem();
        item.mActionUrl = "wechat";

        ShareConfiguration ok = new ShareBuilder(activity, "LIVE", "photo1", null).build();
        ok.setSharePerformanceStat(new SharePerformanceStat());
        ok.panelConfig = listener;
        Observable.just(ok, ok).compose(new ShareTransformer(ok, item)).test().assertValueCount(2);
        assertEquals("send_succeed", ok.getSharePerformanceStat().result);

        ShareConfiguration failed = new ShareBuilder(activity, "LIVE", "photo2", null).build();
        failed.setSharePerformanceStat(new SharePerformanceStat());
        failed.panelConfig = listener;
        Observable.<ShareConfiguration>error(new IllegalStateException("no app"))
                .compose(new ShareTransformer(failed, item)).test().assertError(IllegalStateException.class);
        assertEquals("send_failed", failed.getSharePerformanceStat().result);

        assertEquals(3, seen.size());
        assertEquals("ok wechat", seen.get(0));
        assertEquals("fail wechat no app", seen.get(2));
    }
}
