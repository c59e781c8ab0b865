package app.zalnedex.bridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.kuaishou.commercial.tach.bridge.jsinterface.TKToolBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.bridge3.BridgeCallback;

@RunWith(RobolectricTestRunner.class)
public class ZalnedexContextTest {

    @Test
    public void setClientLogOfAContextWithoutTheFlagSwitchesThePageLogOffAndAnswers() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String page = "https://example.com/tk-page";
        TKToolBridge.logReporter.report(activity, activity, page, true);
        ZalnedexContext context = new ZalnedexContext(activity, "biz-1");
        CountDownLatch answered = new CountDownLatch(1);

        context.jsBridge.setClientLog(context, activity, page, new BridgeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                answered.countDown();
            }

            @Override
            public void onError(int code, String message, Bundle data) {
            }
        });

        assertTrue(answered.await(5, TimeUnit.SECONDS));
        assertFalse(TKToolBridge.logReporter.isEnabled(page));
    }
}
