package com.velbeno.gifshow.albumwrapper.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.kuaishou.llcrm.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A web page's crop request: the square under the frame comes back to the page as base64 with its size. */
@RunWith(RobolectricTestRunner.class)
public class JSImageCropActivityTest {

    @Test
    public void finishReturnsTheCroppedSquareAsBase64() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File image = new File(app.getCacheDir(), "crop-source.png");
        Bitmap source = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, JSImageCropActivity.class)
                .setData(Uri.fromFile(image))
                .putExtra("finishText", "Use");
        JSImageCropActivity activity = Robolectric.buildActivity(JSImageCropActivity.class, intent).setup().get();
        assertEquals("Use", activity.finishButton.getText().toString());
        assertTrue(activity.getConfirmButton().isEnabled());

        activity.findViewById(R.id.right_tv).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertNotNull(result.getStringExtra("base64"));
        int width = result.getIntExtra("outputX", 0);
        assertTrue(width > 0);
        assertEquals(width, result.getIntExtra("outputY", 0));
    }

    @Test
    public void largeImageTravelsAsACacheKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File image = new File(app.getCacheDir(), "crop-large.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, JSImageCropActivity.class)
                .setData(Uri.fromFile(image))
                .putExtra("LARGE_IMAGE_FLAG", true);
        JSImageCropActivity activity = Robolectric.buildActivity(JSImageCropActivity.class, intent).setup().get();

        activity.findViewById(R.id.right_tv).performClick();

        Intent result = shadowOf(activity).getResultIntent();
        assertNull(result.getStringExtra("base64"));
        Bitmap cropped = common.BitmapCache.getInstance().getBitmap(result.getStringExtra("KEY_CROP_BITMAP"));
        assertEquals(result.getIntExtra("outputX", 0), cropped.getWidth());
    }
}
