package app.sharelog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import model.SharePanelResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import share.ShareBuilder;
import share.ShareConfiguration;
import share.ShareOperation;

/** Panel elements are collected on retry and reported once when the panel disappears. */
@RunWith(RobolectricTestRunner.class)
public class SharePanelReporterTest {

    private static JsonObject lastReport(String key) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EventReporter");
        for (int i = logs.size() - 1; i >= 0; i--) {
            String prefix = "custom ks_share_lib." + key + " ";
            if (logs.get(i).msg.startsWith(prefix)) {
                return JsonParser.parseString(logs.get(i).msg.substring(prefix.length())).getAsJsonObject();
            }
        }
        throw new AssertionError("no report " + key);
    }

    @Test
    public void reportsCollectedElementsOnceAndLastCancelType() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ShareConfiguration conf = new ShareBuilder(activity, "LIVE", "photo1", null).build();
        SharePanelReporter reporter = new SharePanelReporter(conf);
        SharePanelResponse.OperationItem item = new SharePanelResponse.OperationItem();
        item.mId = "wechat";
        item.mActionUrl = "ks://share/wechat";
        ShareOperation op = new ShareOperation() {
            @Override public SharePanelResponse.OperationItem getElement() { return item; }
            @Override public Map<String, String> getExtraInfo() { return Collections.singletonMap("k", "v"); }
            @Override public void execute() { }
        };

        reporter.onRetryProgress(op, 0, 1);
        reporter.onRetryProgress(op, 0, 2);
        reporter.onTokenReceived(null);
        JsonObject first = lastReport("SHARE_PANEL_POPUP_ELEMENT");
        assertEquals(2, first.getAsJsonArray("element_list").size());
        assertEquals("v", first.getAsJsonArray("element_list").get(1).getAsJsonObject().get("k").getAsString());
        assertEquals(2, first.getAsJsonArray("element_list").get(1).getAsJsonObject().get("column").getAsInt());
        reporter.onTokenReceived(null);
        assertEquals(0, lastReport("SHARE_PANEL_POPUP_ELEMENT").getAsJsonArray("element_list").size());

        reporter.onErrorReport("BACK");
        reporter.onRequestSent(null);
        assertEquals("BACK", lastReport("CANCEL_SHARE_PANEL_POPUP_SDK").get("cancel_type").getAsString());
        assertEquals("LIVE", lastReport("CANCEL_SHARE_PANEL_POPUP_SDK").get("sub_biz").getAsString());
    }
}
