/*
 * Opens a linked web page and calls the "ui" bridge's showPicker and selectCity through the page's
 * JavaScript bridge. For each call it presses the dialog's submit button without changing the
 * selection, then reads the answer from the bridge callback listener. Answers are stored by the
 * callback id passed with each call ("picker", "city"). Each answer's "data" member holds the
 * selection, so an untouched picker answers with the first entry of each column.
 */
package com.kwai.bridge.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kuaishou.llcrm.R;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import testing.LinkedPages;

/** The ui bridge module, registered with the bridge center: a linked page's pickers answer the page with the selection. */
@RunWith(RobolectricTestRunner.class)
public class PopupDialogBridgeTest {

    @Test
    public void pickersAnswerWithTheSelection() {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/picker");
        YodaBaseWebView webView = LinkedPages.webView(page);
        // A concurrent map, since the listener may be called off the test thread.
        Map<String, String> answers = new ConcurrentHashMap<>();
        webView.setBridgeCallbackListener(answers::put);
        try {
            webView.getJavascriptBridge().invoke("ui", "showPicker", "{\"param\":{\"column\":2,\"datas\":["
                    + "[{\"text\":\"Red\",\"value\":\"r\"},{\"text\":\"Blue\",\"value\":\"b\"}],"
                    + "[{\"text\":\"S\",\"value\":\"s\"}]]}}", "picker");
            // Idling the main looper lets the bridge show its dialog before the test looks it up.
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.picker_submit).performClick();
            // A second idle delivers the submit's answer to the listener.
            shadowOf(Looper.getMainLooper()).idle();
            JsonObject picked = data(answers.get("picker"));
            assertEquals("r", picked.getAsJsonArray("data").get(0).getAsJsonObject().get("value").getAsString());
            assertEquals("S", picked.getAsJsonArray("data").get(1).getAsJsonObject().get("text").getAsString());

            webView.getJavascriptBridge().invoke("ui", "selectCity", "{}", "city");
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.picker_submit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Unlike the picker, the city answer nests the city under a second "data" member; the
            // first entry is cityCode "11", Beijing.
            JsonObject city = data(answers.get("city")).getAsJsonObject("data");
            assertEquals("11", city.get("cityCode").getAsString());
            assertEquals("Beijing", city.get("provinceName").getAsString());
        } finally {
            // Destroys the page even when an assertion fails, so its activity does not stay alive
            // into later tests.
            page.destroy();
        }
    }

    /** The page's answer to a call, its "data" member. */
    private static JsonObject data(String answer) {
        // `getAsJsonObject` throws if the answer is not a JSON object, which fails the test rather
        // than returning null.
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
    }
}
