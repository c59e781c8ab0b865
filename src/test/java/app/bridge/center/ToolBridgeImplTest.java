/*
 * Exercises the bridge methods registered with BridgeCenter: the "tool" namespace plus one
 * "platform" call. Most tests call BridgeCenter.callBridge directly with no page and read typed
 * payloads, or "error <code>" strings, from a list filled by into. The client-log test instead
 * goes through a linked page's JavaScript bridge and reads back answer strings. Assertions index
 * these lists by call order, so every call's outcome must land in the list, success or error.
 */
package app.bridge.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.bridge.BridgeCenter;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.bridge3.BridgeCallback;
import app.metrics2.EventReporter;
import testing.LinkedPages;

/** The web bridge "tool" namespace, registered with the bridge center at start. */
@RunWith(RobolectricTestRunner.class)
public class ToolBridgeImplTest {

    /**
     * Builds a callback that appends a success payload unchanged and an error as "error " plus its
     * code. One list thus records both outcomes in call order. The error's message and bundle are
     * dropped. SystemBridgeImplTest reuses this helper.
     */
    static BridgeCallback<Object> into(List<Object> results) {
        return new BridgeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                results.add(data);
            }

            @Override
            public void onError(int code, String message, android.os.Bundle data) {
                results.add("error " + code);
            }
        };
    }

    @Test
    public void aPagesPlatformLoadUrlOnNewPageOpensTheWebPage() throws InterruptedException {
        // The callback's results are discarded because the test checks the activity that gets
        // started instead.
        BridgeCenter.callBridge(null, "platform", "loadUrlOnNewPage", "{\"url\":\"https://example.com/a\"}", into(new ArrayList<>()));

        // The start is checked once before polling, in case it happened synchronously. After that,
        // each of up to 200 rounds idles the main looper and sleeps 10 ms.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (int i = 0; i < 200 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(KwaiWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/a", started.getStringExtra(KwaiWebViewActivity.KEY_URL));
    }

    @Test
    public void pageStoresReadsAndRemovesALocalValue() {
        List<Object> results = new ArrayList<>();
        // The key prefix is left unclosed so each call can finish it. For example, setLocalStorage
        // sends {"namespace":"shop","key":"cart","value":"3"}, and the get and remove calls just
        // append "}".
        String key = "{\"namespace\":\"shop\",\"key\":\"cart\"";
        BridgeCenter.callBridge(null, "tool", "setLocalStorage", key + ",\"value\":\"3\"}", into(results));
        BridgeCenter.callBridge(null, "tool", "getLocalStorage", key + "}", into(results));
        BridgeCenter.callBridge(null, "tool", "removeLocalStorage", key + "}", into(results));
        BridgeCenter.callBridge(null, "tool", "getLocalStorage", key + "}", into(results));
        BridgeCenter.callBridge(null, "tool", "canIUse", "{\"namespace\":\"tool\",\"name\":\"scanCode\"}", into(results));

        // Indexes follow call order: 0 set, 1 first get, 2 remove, 3 get after the remove, 4
        // canIUse. A read after removal answers a null value, not an error.
        assertEquals(Collections.singletonMap("value", "3"), results.get(1));
        assertEquals(Collections.singletonMap("value", null), results.get(3));
        assertEquals(Collections.singletonMap("canUse", true), results.get(4));
    }

    @Test
    public void cityOfACodeIsNamedAsThePickerShowsIt() {
        List<Object> results = new ArrayList<>();
        // A known code answers a CityInfo with the province and city names below. An unknown code
        // answers error -1.
        BridgeCenter.callBridge(null, "tool", "getCityInfoByCode", "{\"cityCode\":\"110108\"}", into(results));
        BridgeCenter.callBridge(null, "tool", "getCityInfoByCode", "{\"cityCode\":\"999999\"}", into(results));

        bridgebeans.CityInfo city = (bridgebeans.CityInfo) results.get(0);
        assertEquals("北京", city.mProvinceName);
        assertEquals("海淀区", city.mCityName);
        assertEquals("error -1", results.get(1));
    }

    @Test
    public void aLinkedPageSetsTheClientLogsCurrentUrlAndReadsItBack() {
        // The page changes the reporter's previous and current URL packages, so both are saved
        // here for the finally block.
        ClientEvent.UrlPackage savedPrevious = EventReporter.getPreviousUrlPackage();
        ClientEvent.UrlPackage savedCurrent = EventReporter.getCurrentUrlPackage();
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/clientlog");
        YodaBaseWebView webView = LinkedPages.webView(page);
        List<String> answers = new ArrayList<>();
        webView.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));
        try {
            // The four calls run in order: two sets, a read of the resulting state, then a set
            // with an empty URL.
            webView.getJavascriptBridge().invoke("tool", "setClientLogCurrentUrl", "{\"url\":\"PROFILE\"}", "first");
            webView.getJavascriptBridge().invoke("tool", "setClientLogCurrentUrl", "{\"url\":\"ORDER\"}", "second");
            webView.getJavascriptBridge().invoke("tool", "getClientLogInfo", "{}", "read");
            webView.getJavascriptBridge().invoke("tool", "setClientLogCurrentUrl", "{\"url\":\"\"}", "empty");
            // A single idle lets every queued answer arrive before the page is destroyed; the
            // answers are checked only after the finally block.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            page.destroy();
            EventReporter.setCurrentUrlPackage(savedPrevious);
            EventReporter.setCurrentUrlPackage(savedCurrent);
        }
        // A successful set echoes the URL it stored in its answer.
        assertTrue(answers.get(0), answers.get(0).startsWith("first {\"result\":1,") && answers.get(0).contains("\"url\":\"PROFILE\""));
        // the page read back is the second one, told by the first
        assertTrue(answers.get(2), answers.get(2).startsWith("read {\"result\":1,")
                && answers.get(2).endsWith("\"url\":\"ORDER\",\"referUrl\":\"PROFILE\"}}"));
        // An empty URL is rejected with result -1 and this exact message.
        assertEquals("empty {\"result\":-1,\"message\":\"url is empty\"}", answers.get(3));
    }
}
