package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.bridge.BridgeCenter;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.bridge3.BridgeCallback;
import imserver.ImServer;

/** Calls of a page to the "im" bridge module, waited for (the main looper idled meanwhile). */
public final class ImBridgeCalls {
    private ImBridgeCalls() {
    }

    /** The answer's data, or "error CODE MESSAGE". */
    public static Object call(String method, String params) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        BridgeCenter.callBridge(null, "im", method, params, new BridgeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                answer.set(data == null ? "ok" : data);
            }

            @Override
            public void onError(int code, String message, android.os.Bundle data) {
                answer.set("error " + code + " " + message);
            }
        });
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    /**
     * The IM link drops (a page's request to the IM server fails) and comes back (the next one goes
     * through): sending becomes available again, and the app syncs the user's sessions.
     */
    public static void linkDropsAndReturns() throws InterruptedException {
        ImServer.getInstance().connected = false;
        try {
            call("getGroupInfo", "{\"groupId\":\"g-0\",\"fromServer\":true}");
        } finally {
            ImServer.getInstance().connected = true;
        }
        call("getGroupInfo", "{\"groupId\":\"g-0\",\"fromServer\":true}");
    }

    /** Waits, at most some 20 seconds (a loaded machine runs the IM's background tasks late), until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
