/*
 * Runs the bridge's selectImage call from end to end. Each test writes real files to the cache
 * folder, calls selectImage on the page's Kwai bridge, takes the picker intent the activity
 * started, and hands a result back to the activity as a picker would. The callback script is
 * parsed as JSON once the callback name and the closing parenthesis are cut off. Native graphics
 * mode is needed so that bitmap encoding and decoding give real bytes and sizes.
 */
package com.velbeno.gifshow.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import testing.LinkedPages;
import testing.PageScripts;

/** A picked image is compressed and answered to the page's callback with its size and Base64 bytes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectImageHandlerTest {

    @Test
    public void pickedImageReachesPageAsBase64() throws Exception {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/pick");
        KwaiWebViewActivity activity = page.get();
        try {
            File png = new File(activity.getCacheDir(), "pick.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // A 40 by 30 bitmap is written as PNG at quality 100; the answer must report the
                // width, 40.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }

            // Asks for one image; the idle that follows lets the handler launch the picker before
            // the started intent is read.
            LinkedPages.kwai(page).selectImage("{\"count\":1,\"callback\":\"onImages\"}");
            shadowOf(Looper.getMainLooper()).idle();
            Intent picker = shadowOf(activity).getNextStartedActivity();
            // A single pick comes back as the result intent's data URI, unlike the ClipData used
            // for several picks.
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
            String script = PageScripts.await(LinkedPages.webView(page).getEngine(), "onImages(");

            // Cuts "onImages(" from the front and the last character, the closing parenthesis,
            // from the end; for example onImages({"result":1}) becomes {"result":1}.
            JsonObject answer = JsonParser.parseString(script.substring("onImages(".length(), script.length() - 1)).getAsJsonObject();
            assertEquals(1, answer.get("result").getAsInt());
            JsonObject image = answer.getAsJsonArray("imageDatas").get(0).getAsJsonObject();
            assertEquals(40, image.get("width").getAsInt());
            // The PNG input is answered as jpg, so the handler re-encodes the picked image instead
            // of passing the file on unchanged.
            assertEquals("jpg", image.get("fileType").getAsString());
            // A missing field makes get return null, and getAsString then throws; so this line
            // fails unless the Base64 field is present.
            assertNotNull(image.get("base64Image").getAsString());
        } finally {
            page.destroy();
        }
    }

    @Test
    public void lastPickedFileFailingStillAnswersWithTheOthers() throws Exception {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/pick");
        KwaiWebViewActivity activity = page.get();
        try {
            File png = new File(activity.getCacheDir(), "pick.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            File text = new File(activity.getCacheDir(), "notes.txt");
            try (FileOutputStream out = new FileOutputStream(text)) {
                out.write("not an image".getBytes());
            }

            // A count of 2 allows both files; the picker's answer carries them as ClipData instead
            // of a single data URI.
            LinkedPages.kwai(page).selectImage("{\"count\":2,\"callback\":\"onImages\"}");
            shadowOf(Looper.getMainLooper()).idle();
            Intent picker = shadowOf(activity).getNextStartedActivity();
            // The picture is the first clip item and the text file is added second, so the text
            // file is the last one processed.
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(png));
            clip.addItem(new ClipData.Item(Uri.fromFile(text)));
            Intent picked = new Intent();
            picked.setClipData(clip);
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked);
            // The text file is compressed last and fails; the page still gets the picture.
            String script = PageScripts.await(LinkedPages.webView(page).getEngine(), "onImages(");

            JsonObject answer = JsonParser.parseString(script.substring("onImages(".length(), script.length() - 1)).getAsJsonObject();
            // The result stays 1 and the list holds one entry, so the failing file is dropped
            // without failing the whole answer.
            assertEquals(1, answer.get("result").getAsInt());
            assertEquals(1, answer.getAsJsonArray("imageDatas").size());
            assertEquals(40, answer.getAsJsonArray("imageDatas").get(0).getAsJsonObject().get("width").getAsInt());
        } finally {
            page.destroy();
        }
    }
}
