package com.velbeno.gifshow.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kwai.yoda.bridge.YodaBaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.landator.WebViewSession;
import com.velbeno.gifshow.activity.GifshowActivity;
import webviewfactory.WebViewFactoryRegistry;

/** A picked image is compressed and answered to the page's callback with its size and Base64 bytes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectImageHandlerTest {
    public static class PageActivity extends GifshowActivity {
    }

    @Test
    public void pickedImageReachesPageAsBase64() throws Exception {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        // The page's web view as the app makes it, over the page's activity.
        YodaBaseWebView webView = WebViewFactoryRegistry.DEFAULT.create(activity, new WebViewSession());
        File png = new File(activity.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        webView.findFunction("Kwai", "selectImage").handle(webView, "Kwai", "selectImage", "{\"count\":1,\"callback\":\"onImages\"}", "");
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        String script = null;
        for (int i = 0; i < 100 && (script == null || !script.startsWith("onImages(")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            script = shadowOf(webView.getEngine()).getLastEvaluatedJavascript();
        }

        JsonObject answer = JsonParser.parseString(script.substring("onImages(".length(), script.length() - 1)).getAsJsonObject();
        assertEquals(1, answer.get("result").getAsInt());
        JsonObject image = answer.getAsJsonArray("imageDatas").get(0).getAsJsonObject();
        assertEquals(40, image.get("width").getAsInt());
        assertEquals("jpg", image.get("fileType").getAsString());
        assertNotNull(image.get("base64Image").getAsString());
    }
}
