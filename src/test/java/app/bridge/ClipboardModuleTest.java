/*
 * Calls the tool namespace through the bridge center as a page would. setClipBoard must put the
 * text on the system clipboard, and crc32 must answer a Crc32Result. The into and await helpers
 * are shared with other bridge tests.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.kwai.bridge.BridgeCenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bridge3.BridgeCallback;

/** The web bridge "tool" namespace, called through the bridge center as a page calls it. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardModuleTest {

    /**
     * Records a call's answers in order: success data as it is, and each error only as "error
     * <code>".
     */
    static <T> BridgeCallback<T> into(List<Object> results) {
        return new BridgeCallback<T>() {
            @Override
            public void onSuccess(T data) {
                results.add(data);
            }

            @Override
            public void onError(int code, String message, android.os.Bundle data) {
                results.add("error " + code);
            }
        };
    }

    /**
     * Polls for up to 200 rounds of main-looper idling plus 10 ms (about 2 s) and returns quietly
     * on timeout, leaving the failure to the assertions.
     */
    static void await(List<Object> results, int count) throws InterruptedException {
        for (int i = 0; i < 200 && results.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aPageSetsTheClipboardAndReadsItsCrc32() throws Exception {
        List<Object> results = new ArrayList<>();
        BridgeCenter.callBridge(null, "tool", "setClipBoard", "{\"text\":\"hello\"}", into(results));
        await(results, 1);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        BridgeCenter.callBridge(null, "tool", "crc32", "{\"input\":\"hello\"}", into(results));
        await(results, 2);
        // 907060870 is 0x3610A686, the standard CRC-32 of "hello"; it is at index 1 because
        // setClipBoard answered first.
        assertEquals(907060870L, ((app.payload.Crc32Result) results.get(1)).crc32);
    }
}
