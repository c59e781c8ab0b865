package app.bridge.center;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.kwai.bridge.BridgeCenter;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.bridge3.BridgeCallback;

/** The web bridge "tool" namespace, registered with the bridge center at start. */
@RunWith(RobolectricTestRunner.class)
public class ToolBridgeImplTest {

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
        BridgeCenter.callBridge(null, "platform", "loadUrlOnNewPage", "{\"url\":\"https://example.com/a\"}", into(new ArrayList<>()));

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
        String key = "{\"namespace\":\"shop\",\"key\":\"cart\"";
        BridgeCenter.callBridge(null, "tool", "setLocalStorage", key + ",\"value\":\"3\"}", into(results));
        BridgeCenter.callBridge(null, "tool", "getLocalStorage", key + "}", into(results));
        BridgeCenter.callBridge(null, "tool", "removeLocalStorage", key + "}", into(results));
        BridgeCenter.callBridge(null, "tool", "getLocalStorage", key + "}", into(results));
        BridgeCenter.callBridge(null, "tool", "canIUse", "{\"namespace\":\"tool\",\"name\":\"scanCode\"}", into(results));

        assertEquals(Collections.singletonMap("value", "3"), results.get(1));
        assertEquals(Collections.singletonMap("value", null), results.get(3));
        assertEquals(Collections.singletonMap("canUse", true), results.get(4));
    }

    @Test
    public void cityOfACodeIsNamedAsThePickerShowsIt() {
        List<Object> results = new ArrayList<>();
        BridgeCenter.callBridge(null, "tool", "getCityInfoByCode", "{\"cityCode\":\"110108\"}", into(results));
        BridgeCenter.callBridge(null, "tool", "getCityInfoByCode", "{\"cityCode\":\"999999\"}", into(results));

        bridgebeans.CityInfo city = (bridgebeans.CityInfo) results.get(0);
        assertEquals("北京", city.mProvinceName);
        assertEquals("海淀区", city.mCityName);
        assertEquals("error -1", results.get(1));
    }
}
