package com.kwai.sdk.wsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.kwai.sdk.wsd.model.WsdReportData;
import com.kwai.sdk.wsd.serialize.WsdReportDataSerializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;

/** A view screenshot is taken on the main thread and the report is serialized flat. */
@RunWith(RobolectricTestRunner.class)
public class ViewShotTaskTest {

    static class Result implements ViewShotTask.ShotCallback {
        int width;
        String message;

        @Override
        public void onResult(Bitmap bitmap, String message) {
            this.width = bitmap == null ? 0 : bitmap.getWidth();
            this.message = message;
        }
    }

    private static View laidOut(int width, int height) {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        root.addView(new View(RuntimeEnvironment.getApplication()), new FrameLayout.LayoutParams(20, 20));
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        return root;
    }

    @Test
    public void capturesAScaledShotOrReportsABadSize() {
        Result shot = new Result();
        View view = laidOut(100, 60);
        ViewShotTask task = new ViewShotTask(new WeakReference<>(view), null, false, shot, 50, 30);
        task.run();
        ShadowLooper.idleMainLooper();
        assertEquals("shotSuccess", shot.message);
        assertEquals(50, shot.width);
        assertTrue(task.getCaptureDurationMs() >= 0);

        Result empty = new Result();
        new ViewShotTask(new WeakReference<>(laidOut(0, 0)), null, false, empty, null, null).run();
        assertEquals("viewSizeError", empty.message);
    }

    @Test
    public void reportIsWrittenWithCommonEntriesFlat() {
        WsdReportData data = new WsdReportData();
        data.common.put("appVersion", "1.0");
        data.pageName = "home";
        data.isBlank = true;
        data.screenshot = Bitmap.createBitmap(2, 2, Bitmap.Config.RGB_565);
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(WsdReportData.class, new WsdReportDataSerializer()).create();
        JsonObject json = gson.toJsonTree(data).getAsJsonObject();
        assertEquals("1.0", json.get("appVersion").getAsString());
        assertEquals("home", json.get("pageName").getAsString());
        assertTrue(json.get("isBlank").getAsBoolean());
        assertFalse(json.has("common"));
        assertNull(json.get("screenshot"));
    }
}
