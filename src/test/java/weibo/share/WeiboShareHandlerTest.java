package weibo.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ib1.ShareConfig;
import ib1.ShareListener;

@RunWith(RobolectricTestRunner.class)
public class WeiboShareHandlerTest {
    private final List<String> outcomes = new ArrayList<>();
    private final ShareListener listener = new ShareListener() {
        @Override
        public void onComplete(Object result) {
            outcomes.add("complete");
        }

        @Override
        public void onError(Integer code, String message) {
            outcomes.add("error " + code + " " + message);
        }

        @Override
        public void onFailure() {
            outcomes.add("failure");
        }

        @Override
        public void onCancel() {
            outcomes.add("cancel");
        }
    };
    private Activity activity;

    @Before
    public void setUp() {
        WeiboShareHandler.sdkInitialized = false;
        WeiboShareHandler.weiboApi = null;
        ShareConfig.INSTANCE.dispatch(null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private WeiboShareRequest request(int type, int subType) {
        WeiboShareRequestBuilder builder = new WeiboShareRequestBuilder(activity, type, subType).setText("new shop open");
        builder.callback = listener;
        return new WeiboShareRequest(builder);
    }

    private void awaitMainPost() throws InterruptedException {
        for (int i = 0; i < 100 && WeiboShareHandler.weiboApi == null; i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registersTheSdkThenSharesTextAndReportsTheResult() throws Exception {
        new WeiboShareHandler().share(request(2, 1));
        awaitMainPost();
        assertTrue(WeiboShareHandler.sdkInitialized);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sina.weibo", sent.getPackage());
        assertEquals("new shop open", sent.getStringExtra(Intent.EXTRA_TEXT));

        ShareConfig.INSTANCE.resultHandler.invoke(10001, Activity.RESULT_OK,
                new Intent().putExtra("_weibo_resp_errcode", 0));
        ShareConfig.INSTANCE.resultHandler.invoke(10001, Activity.RESULT_OK,
                new Intent().putExtra("_weibo_resp_errcode", 2).putExtra("_weibo_resp_errstr", "busy"));
        ShareConfig.INSTANCE.resultHandler.invoke(10001, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("complete", "error 2 busy", "cancel"), outcomes);
    }

    @Test
    public void unknownTypesAndMoreWithoutChannelFail() throws Exception {
        WeiboShareHandler.sdkInitialized = true;
        WeiboShareHandler handler = new WeiboShareHandler();
        handler.share(request(7, 1));
        handler.share(request(2, 9));
        handler.share(request(1, 1));
        assertEquals(List.of("failure", "failure", "failure"), outcomes);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void missingAppKeyReportsAnInitError() throws Exception {
        String key = ShareConfig.appKey;
        ShareConfig.appKey = "";
        try {
            new WeiboShareHandler().share(request(2, 1));
            awaitMainPost();
            for (int i = 0; i < 100 && outcomes.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(List.of("error 0 weibo sdk init error"), outcomes);
        } finally {
            ShareConfig.appKey = key;
        }
    }
}
