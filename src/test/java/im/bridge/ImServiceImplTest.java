/*
 * Registers two users with ApiServer's user-info store, asks the "im" bridge for each through
 * BridgeCenter.callBridge, and collects the answers through into() until both have arrived.
 */
package im.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.bridge.BridgeCenter;
import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bridge3.BridgeCallback;
import server.ApiServer;

/** A page asks the "im" bridge module for users, which come from the user-info server. */
@RunWith(RobolectricTestRunner.class)
public class ImServiceImplTest {

    /**
     * Turns either outcome into an entry of the shared list: the user's name on success, or "error
     * <code>" on failure, so an error shows up in the final comparison.
     */
    static BridgeCallback<Object> into(List<Object> results) {
        return new BridgeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                results.add(((UserSimpleInfo) data).mName);
            }

            @Override
            public void onError(int code, String message, android.os.Bundle data) {
                results.add("error " + code);
            }
        };
    }

    @Test
    public void pageGetsTheInfoOfTwoUsers() throws Exception {
        ApiServer.get().userInfos.register("3101", "im", 0, "Lan");
        ApiServer.get().userInfos.register("3102", "im", 0, "Mei");
        // A thread-safe list lets the callbacks add entries while the polling loop reads its size.
        List<Object> results = new CopyOnWriteArrayList<>();

        BridgeCenter.callBridge(null, "im", "getUserInfo", "{\"targetId\":\"3101\",\"type\":0}", into(results));
        // The second request asks for the server explicitly; it is still expected to give the
        // registered name.
        BridgeCenter.callBridge(null, "im", "getUserInfo", "{\"targetId\":\"3102\",\"type\":0,\"fromServer\":true}",
                into(results));
        // Polls for up to 500 rounds of about 10 ms each (around 5 s), running the main looper's
        // tasks in each round, and stops once two answers are in.
        for (int i = 0; i < 500 && results.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The answers are compared as sets, since they may arrive in either order.
        assertEquals(new HashSet<>(Arrays.asList("Lan", "Mei")), new HashSet<>(results));
    }
}
