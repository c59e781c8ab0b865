/*
 * Drives the device, tool, ui, picker and platform bridge modules, both directly through the
 * bridge center and from a web page opened by link, and checks the JSON each answer carries. Page
 * tests share page(), which records every callback as "id json" and keeps the page's controller so
 * that closePages destroys it after the test. Answers that come later are awaited by idling the
 * main looper in bounded polling loops.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.bridge.BridgeCenter;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.payload.TimestampHolder;
import testing.LinkedPages;

/** The device, notice and date-picker bridge modules, registered with the bridge center at start. */
@RunWith(RobolectricTestRunner.class)
public class BridgeModulesTest {

    /**
     * Holds every page opened by page(), so each one is destroyed after its test even when an
     * assertion fails.
     */
    private final List<ActivityController<KwaiWebViewActivity>> pages = new ArrayList<>();

    @After
    public void closePages() {
        pages.forEach(ActivityController::destroy);
    }

    @Test
    public void theRegistryExposesTheFourNamespaces() {
        // Runs the bridge center's registration step before the map is read.
        BridgeCenter.runRegisterRunnable();
        // Maps each namespace to its command names; the test checks one command in each of four
        // namespaces.
        Map<String, List<String>> map = BridgeCenter.INSTANCE.getBridgeMap(null);
        assertTrue(map.get("tool").contains("getClipBoard"));
        assertTrue(map.get("device").contains("isSilentMode"));
        assertTrue(map.get("ui").contains("showToast"));
        assertTrue(map.get("picker").contains("showDatePicker"));
    }

    @Test
    public void aFailingDeviceCallAnswersWithTheCodeItFailedWith() {
        List<Object> results = new ArrayList<>();
        // No wait follows these calls, so both failures must be answered before callBridge
        // returns; into records each one as "error <code>".
        BridgeCenter.callBridge(null, "device", "checkPermission", "{\"permission\":\"camera\"}", ClipboardModuleTest.into(results));
        BridgeCenter.callBridge(null, "device", "checkPermission", "{\"permission\":\"\"}", ClipboardModuleTest.into(results));
        // The camera check and the empty permission name fail with different codes, recorded in
        // call order.
        assertEquals(Arrays.asList("error 125003", "error 125007"), results);
    }

    /** A web page the app opens by link, whose bridge answers go to the list. */
    private YodaBaseWebView page(List<String> answers) {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/modules");
        pages.add(page);
        YodaBaseWebView webView = LinkedPages.webView(page);
        // Each answer is stored as the callback id, a space and the JSON result, which is the form
        // the assertions match against.
        webView.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));
        return webView;
    }

    @Test
    public void aPageReadsSilentModeClampsTheScreenBrightnessAndChecksAGrantedPermission() throws Exception {
        // A copy-on-write list, because answers may be added while the wait loop below reads its
        // size.
        List<String> answers = new java.util.concurrent.CopyOnWriteArrayList<>();
        YodaBaseWebView page = page(answers);
        ((AudioManager) page.getContext().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        // Granting CAMERA here makes the camera check succeed, unlike the direct call in the test
        // above.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        page.getJavascriptBridge().invoke("device", "isSilentMode", "{}", "silent");
        page.getJavascriptBridge().invoke("device", "setScreenBrightness", "{\"brightness\":3.0}", "set");
        page.getJavascriptBridge().invoke("device", "getScreenBrightness", "{}", "get");
        page.getJavascriptBridge().invoke("device", "checkPermission", "{\"permission\":\"camera\"}", "camera");
        // Waits for all four answers. Each round runs the queued main-thread tasks and then sleeps
        // 10 ms, for at most 200 rounds (about 2 s), so the assertions report whatever has
        // arrived.
        for (int i = 0; i < 200 && answers.size() < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(answers.toString(), answers.contains("silent {\"result\":1,\"errorMsg\":\"\",\"data\":{\"silent\":true}}"));
        // Only the prefix is checked, since the data this answer carries is not fixed by the test.
        assertTrue(answers.toString(), answers.stream().anyMatch(answer -> answer.startsWith("set {\"result\":1,")));
        // A brightness of 3.0 was set but 1.0 is read back, so the module clamps the value to its
        // top.
        assertTrue(answers.toString(), answers.contains("get {\"result\":1,\"errorMsg\":\"\",\"data\":{\"brightness\":1.0}}"));
        assertTrue(answers.toString(), answers.stream().anyMatch(answer -> answer.startsWith("camera {\"result\":1,")));
    }

    @Test
    public void aPageOptionsDialogAnswersThePickedValueAndAnEmptyBottomSheetItsCancel() {
        List<String> answers = new ArrayList<>();
        YodaBaseWebView page = page(answers);

        page.getJavascriptBridge().invoke("ui", "showOptionsDialog",
                "{\"title\":\"Pick one\",\"options\":[{\"text\":\"Option a\",\"value\":\"a\"},{\"text\":\"Option b\",\"value\":\"b\"}]}", "pick");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Pick one", ((TextView) dialog.findViewById(R.id.alert_dialog_title_tv)).getText().toString());
        ListView list = dialog.findViewById(R.id.alert_dialog_list);
        // Measuring and laying out the list makes it create its row views; without this
        // getChildAt(1) has no row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // Clicks row 1, which is "Option b", so the pick answer must carry the value "b".
        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        // a bottom sheet without options (the page's mistake) shows none; closing it answers the page's error
        page.getJavascriptBridge().invoke("platform", "showBottomSheet", "{}", "empty");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet opens with no rows at all.
        assertEquals(0, ((ListView) sheet.findViewById(R.id.alert_dialog_list)).getCount());
        sheet.cancel();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly two answers are expected: the pick, then result 0 from cancelling the empty
        // sheet.
        assertEquals(2, answers.size());
        assertTrue(answers.get(0), answers.get(0).startsWith("pick {\"result\":1,") && answers.get(0).contains("\"b\""));
        assertTrue(answers.get(1), answers.get(1).startsWith("empty {\"result\":0,"));
    }

    @Test
    public void aPageDatePickerAnswersThePickedDay() {
        List<String> answers = new ArrayList<>();
        YodaBaseWebView page = page(answers);
        page.getJavascriptBridge().invoke("picker", "showDatePicker", "{\"startTimestamp\":1600000000000,"
                + "\"endTimestamp\":1800000000000,\"defaultTimestamp\":1700000000000}", "day");
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping finish without scrolling accepts the default day.
        ShadowDialog.getLatestDialog().findViewById(R.id.finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One day is 24 × 3600 × 1000 = 86,400,000 ms.
        long day = 24L * 3600 * 1000;
        assertEquals(1, answers.size());
        // Drops the "day " prefix, parses the rest and maps its data object to TimestampHolder.
        TimestampHolder picked = new com.google.gson.Gson().fromJson(com.google.gson.JsonParser.parseString(
                answers.get(0).substring("day ".length())).getAsJsonObject().get("data"), TimestampHolder.class);
        // Compares whole days since the epoch, so any time within the default's day passes.
        // 1,700,000,000,000 / 86,400,000 gives 19,675 in integer division, so the picked timestamp
        // must also fall in day 19,675.
        assertEquals(1_700_000_000_000L / day, picked.mTimestamp / day);
    }
}
