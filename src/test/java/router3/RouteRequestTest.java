package router3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kwai.bridge.BridgeCenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bridge3.BridgeCallback;
import app.jsbridge2.PlatformBridge;

/** A page's loadUri (the registered platform bridge) opens the link's screen with the route request's flags. */
@RunWith(RobolectricTestRunner.class)
public class RouteRequestTest {

    @Test
    public void linkOpensWithTheRequestedFlags() {
        BridgeCenter.runRegisterRunnable();
        PlatformBridge platform = BridgeCenter.getModule(PlatformBridge.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Map<String, Object>> answers = new ArrayList<>();
        BridgeCallback<Map<String, Object>> callback = new BridgeCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> data) {
                answers.add(data);
            }

            @Override
            public void onError(int code, String message, Bundle data) {
            }
        };

        platform.loadUri(activity, "kwai://krn?bundleId=profile&componentName=Page", true, true, callback);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("profile", started.getData().getQueryParameter("bundleId"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        platform.loadUri(activity, "kwai://krn?bundleId=wallet&componentName=Page", false, false, callback);
        Intent plain = shadowOf(activity).getNextStartedActivity();
        assertEquals("wallet", plain.getData().getQueryParameter("bundleId"));
        assertFalse((plain.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(List.of(Collections.singletonMap("success", true), Collections.singletonMap("success", true)), answers);
    }
}
