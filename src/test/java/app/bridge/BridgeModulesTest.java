package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.payload.DialogTimeConfig;
import app.payload.TimestampHolder;
import bridge.modules.DatePickerBridgeModule;
import bridge.modules.DeviceBridgeModule;
import testing.LinkedPages;

/** The device, notice and date-picker bridge modules, registered with the bridge center at start. */
@RunWith(RobolectricTestRunner.class)
public class BridgeModulesTest {

    @Test
    public void theRegistryExposesTheFourNamespaces() {
        BridgeCenter.runRegisterRunnable();
        Map<String, List<String>> map = BridgeCenter.INSTANCE.getBridgeMap(null);
        assertTrue(map.get("tool").contains("getClipBoard"));
        assertTrue(map.get("device").contains("isSilentMode"));
        assertTrue(map.get("ui").contains("showToast"));
        assertTrue(map.get("picker").contains("showDatePicker"));
    }

    @Test
    public void aFailingDeviceCallAnswersWithTheCodeItFailedWith() {
        List<Object> results = new ArrayList<>();
        BridgeCenter.callBridge(null, "device", "checkPermission", "{\"permission\":\"camera\"}", ClipboardModuleTest.into(results));
        BridgeCenter.callBridge(null, "device", "checkPermission", "{\"permission\":\"\"}", ClipboardModuleTest.into(results));
        assertEquals(Arrays.asList("error 125003", "error 125007"), results);
    }

    @Test
    public void deviceReportsSilentModeAndClampsBrightness() {
        BridgeCenter.runRegisterRunnable();
        DeviceBridgeModule device = BridgeCenter.INSTANCE.getModule(DeviceBridgeModule.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        assertTrue(device.isSilentMode());
        device.setScreenBrightness(activity, 3.0);
        assertEquals(1.0f, device.getScreenBrightness(activity), 0.001f);
    }

    @Test
    public void aPageOptionsDialogAnswersThePickedValueAndAnEmptyBottomSheetItsCancel() {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/options");
        YodaBaseWebView webView = LinkedPages.webView(page);
        List<String> answers = new ArrayList<>();
        webView.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));
        try {
            webView.getJavascriptBridge().invoke("ui", "showOptionsDialog",
                    "{\"title\":\"Pick one\",\"options\":[{\"text\":\"Option a\",\"value\":\"a\"},{\"text\":\"Option b\",\"value\":\"b\"}]}", "pick");
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Pick one", ((TextView) dialog.findViewById(R.id.alert_dialog_title_tv)).getText().toString());
            ListView list = dialog.findViewById(R.id.alert_dialog_list);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 1920);
            list.performItemClick(list.getChildAt(1), 1, 1);
            shadowOf(Looper.getMainLooper()).idle();

            // a bottom sheet without options (the page's mistake) shows none; closing it answers the page's error
            webView.getJavascriptBridge().invoke("platform", "showBottomSheet", "{}", "empty");
            shadowOf(Looper.getMainLooper()).idle();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertEquals(0, ((ListView) sheet.findViewById(R.id.alert_dialog_list)).getCount());
            sheet.cancel();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(2, answers.size());
            assertTrue(answers.get(0), answers.get(0).startsWith("pick {\"result\":1,") && answers.get(0).contains("\"b\""));
            assertTrue(answers.get(1), answers.get(1).startsWith("empty {\"result\":0,"));
        } finally {
            page.destroy();
        }
    }

    @Test
    public void datePickerAnswersThePickedDay() {
        BridgeCenter.runRegisterRunnable();
        DatePickerBridgeModule picker = BridgeCenter.INSTANCE.getModule(DatePickerBridgeModule.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogTimeConfig config = new DialogTimeConfig();
        config.mStartTimestamp = 1_600_000_000_000L;
        config.mEndTimestamp = 1_800_000_000_000L;
        config.mDefaultTimestamp = 1_700_000_000_000L;
        List<Object> results = new ArrayList<>();
        picker.showDatePicker(activity, config, ClipboardModuleTest.into(results));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        long day = 24L * 3600 * 1000;
        assertEquals(1_700_000_000_000L / day, ((TimestampHolder) results.get(0)).mTimestamp / day);
    }
}
