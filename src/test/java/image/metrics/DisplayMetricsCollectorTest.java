package image.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velbeno.image.callercontext.ImageCallerContext;

import imageperf.EndCallback;
import imagesdk.ImageSdk;
import imagesdk.ImageSdkConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Ended image loads become JSON reports for the metrics logger: failures always, successes at the
 * caller's ratio; loads still running give none.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayMetricsCollectorTest {

    private final List<String> reports = new ArrayList<>();

    @After
    public void tearDown() {
        ImageSdk.init(null);
    }

    private EndCallback failedDownload() {
        EndCallback callback = new EndCallback();
        callback.mainRequest = ImageRequest.fromUri(Uri.parse("https://cdn.example/a.webp"));
        callback.callerContext = new ImageCallerContext("FeedCard");
        callback.createTime = 100;
        callback.retryCount = 1;
        callback.networkStart = 110;
        callback.networkEnd = 160;
        Map<String, String> http = new HashMap<>();
        http.put("http_code", "404");
        http.put("host", "cdn.example");
        callback.httpStatistics = http;
        callback.extraInfo.put("error_message", "not found");
        return callback;
    }

    @Test
    public void failedLoadIsReportedWithItsNetworkSection() {
        ImageSdkConfig config = new ImageSdkConfig();
        config.metricsLogger = reports::add;
        ImageSdk.init(config);
        DisplayMetricsCollector collector = new DisplayMetricsCollector();

        collector.onImageLoadStatusUpdated(failedDownload(), 2);
        assertTrue(reports.isEmpty());

        collector.onImageLoadStatusUpdated(failedDownload(), 5);
        assertEquals(1, reports.size());
        JsonObject report = JsonParser.parseString(reports.get(0)).getAsJsonObject();
        assertEquals("failed", report.getAsJsonObject("stat").get("status").getAsString());
        assertEquals("not found", report.getAsJsonObject("stat").get("error_message").getAsString());
        assertEquals(1.0, report.getAsJsonObject("options").get("ratio").getAsDouble(), 0.0);
        JsonObject network = report.getAsJsonObject("network");
        assertEquals("failed", network.get("status").getAsString());
        assertEquals(50, network.get("cost").getAsLong());
        assertEquals(404, network.get("http_code").getAsInt());
        assertFalse(report.has("decode"));
        assertEquals("FeedCard", report.getAsJsonObject("extra_message").get("caller").getAsString());
    }

    @Test
    public void successIsSampledAtTheCallersRatio() {
        ImageSdkConfig config = new ImageSdkConfig();
        config.metricsLogger = reports::add;
        ImageSdk.init(config);
        DisplayMetricsCollector collector = new DisplayMetricsCollector();
        EndCallback callback = new EndCallback();
        callback.mainRequest = ImageRequest.fromUri(Uri.parse("https://cdn.example/b.jpg"));
        ImageCallerContext caller = new ImageCallerContext("Profile");
        callback.callerContext = caller;

        caller.sampleRatio = 0f;
        collector.onImageLoadStatusUpdated(callback, 3);
        assertTrue(reports.isEmpty());

        caller.sampleRatio = 1f;
        callback.decodeStart = 10;
        callback.decodeEnd = 30;
        callback.decodeStatus = 0;
        collector.onImageLoadStatusUpdated(callback, 3);
        assertEquals(1, reports.size());
        JsonObject report = JsonParser.parseString(reports.get(0)).getAsJsonObject();
        assertEquals("success", report.getAsJsonObject("stat").get("status").getAsString());
        assertEquals("disk", report.getAsJsonObject("stat").get("data_source").getAsString());
        assertEquals(20, report.getAsJsonObject("decode").get("cost").getAsLong());
    }
}
