package app.bridge.center;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bridge3.BridgeCallback;

/** A failed async bridge result reaches the page as error -1 with the failure's message. */
@RunWith(RobolectricTestRunner.class)
public class BridgeErrorCallbackTest {
    @Test
    public void failureIsAnsweredWithCodeMinusOne() throws Exception {
        Object[] got = new Object[2];
        new BridgeErrorCallback(new BridgeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(int code, String message, Bundle error) {
                got[0] = code;
                got[1] = message;
            }
        }).accept(new IllegalStateException("no network"));
        // a page that passed no callback is skipped
        new BridgeErrorCallback(null).accept(new IllegalStateException("ignored"));

        assertEquals(-1, got[0]);
        assertEquals("no network", got[1]);
    }
}
