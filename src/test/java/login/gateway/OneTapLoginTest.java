/*
 * Drives the social.mobileQuickAuthInfo bridge call from a linked web page under a faked SIM
 * operator and mobile network, and checks the JSON answer the page gets each time. The heartbeat
 * server turns the one-tap switch off, then on; after each heartbeat the test waits until
 * SwitchConfig shows the new value before invoking the bridge. A third call runs on a UMTS
 * network. Answers are collected through the bridge callback listener, prefixed by the callback
 * id, so each index matches one invocation.
 */
package login.gateway;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.gson.JsonPrimitive;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import server.ApiServer;
import testing.AppLogin;
import testing.ImBridgeCalls;
import testing.LinkedPages;

/** A linked page's social.mobileQuickAuthInfo runs the one-tap login's pre-login on a China Mobile SIM. */
@RunWith(RobolectricTestRunner.class)
public class OneTapLoginTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void aPageHearsWhyTheCarrierGaveNoPhoneInfo() throws Exception {
        // Fakes the SIM operator on Robolectric's TelephonyManager shadow before the user logs in
        // and the page opens.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setSimOperator("46000");
        onMobileNetwork(TelephonyManager.NETWORK_TYPE_LTE);
        String userId = AppLogin.newUser();
        YodaBaseWebView page = LinkedPages.webView(LinkedPages.open("https://shop.example.com/login"));
        List<String> answers = new CopyOnWriteArrayList<>();
        page.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));

        for (boolean on : new boolean[] {false, true}) {
            // the heartbeat hands out the China Mobile one-tap switch
            ApiServer.get().heartbeatServer.put(userId, "enableCMCCLogin", new JsonPrimitive(on));
            HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
            // Polls up to 200 times, 50 ms apart (about 10 s), idling the main looper each round;
            // passing !on as the default keeps the loop going while the key is still unset.
            for (int i = 0; i < 200 && SwitchConfig.getInstance().getBooleanValue("enableCMCCLogin", !on) != on; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // The last argument is the callback id, so the answers begin "switchfalse" and
            // "switchtrue".
            page.getJavascriptBridge().invoke("social", "mobileQuickAuthInfo", "{}", "switch" + on);
            // The expected count is 1 after the first pass and 2 after the second, so each call's
            // answer arrives before the next call is made.
            ImBridgeCalls.waitFor(() -> answers.size() == (on ? 2 : 1));
        }
        // on a 3G network the carrier is not asked
        onMobileNetwork(TelephonyManager.NETWORK_TYPE_UMTS);
        page.getJavascriptBridge().invoke("social", "mobileQuickAuthInfo", "{}", "3g");
        ImBridgeCalls.waitFor(() -> answers.size() == 3);

        // Every answer has result 0; the asserts tell them apart only by the message text each
        // contains.
        assertTrue(answers.toString(), answers.get(0).startsWith("switchfalse {\"result\":0")
                && answers.get(0).contains("一键登录StartUp开关未开启"));
        // with the switch on, the carrier's SDK is asked, and it reaches no carrier gateway
        assertTrue(answers.toString(), answers.get(1).startsWith("switchtrue {\"result\":0")
                && answers.get(1).contains("no mobile data network to the carrier gateway"));
        assertTrue(answers.toString(), answers.get(2).startsWith("3g {\"result\":0") && answers.get(2).contains("客户端环境问题"));
    }

    /**
     * Replaces the active network with a connected mobile network of the given subtype, so one
     * helper switches between LTE and UMTS.
     */
    private static void onMobileNetwork(int subtype) {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_MOBILE, subtype, true, NetworkInfo.State.CONNECTED));
    }
}
