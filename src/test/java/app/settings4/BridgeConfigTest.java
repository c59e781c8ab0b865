package app.settings4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.kwai.bridge.BridgeCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.bridge3.BridgeCallback;

/**
 * The app's bridge config lists no method for the calling thread: a call made off the main thread runs there only
 * when its method may run in the background; one that must run on the main thread is posted to it.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeConfigTest {

    private static <T> BridgeCallback<T> where(List<String> answered, String name) {
        return new BridgeCallback<T>() {
            @Override
            public void onSuccess(T data) {
                answered.add(name + "@" + (Looper.myLooper() == Looper.getMainLooper() ? "main" : "caller"));
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                onSuccess(null);
            }
        };
    }

    @Test
    public void backgroundMethodsRunOnTheCallingThreadMainThreadOnesArePostedToIt() throws Exception {
        List<String> answered = new CopyOnWriteArrayList<>();
        Thread caller = new Thread(() -> {
            BridgeCenter.callBridge(null, "device", "isSilentMode", "{}", where(answered, "isSilentMode"));
            BridgeCenter.callBridge(null, "device", "getScreenBrightness", "{}", where(answered, "getScreenBrightness"));
        });
        caller.start();
        caller.join();
        assertEquals(List.of("isSilentMode@caller"), answered);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("isSilentMode@caller", "getScreenBrightness@main"), answered);
    }
}
