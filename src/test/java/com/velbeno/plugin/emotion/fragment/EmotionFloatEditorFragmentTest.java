package com.velbeno.plugin.emotion.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.kuaishou.llcrm.R;

import java.io.File;
import java.io.FileOutputStream;
import com.velbeno.gifshow.activity.GifshowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EmotionFloatEditorFragmentTest {

    public static class PageActivity extends GifshowActivity {
    }

    @Test
    public void pictureButtonKeepsEditorOpenAndShowsPickedPicture() throws Exception {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        EmotionFloatEditorFragment.EditorArgs args = new EmotionFloatEditorFragment.EditorArgs();
        args.mHintText = "Say something";
        EmotionFloatEditorFragment editor = EmotionFloatEditorFragment.newInstance(args);
        editor.showNow(activity.getSupportFragmentManager(), "editor");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Say something", editor.editText.getHint().toString());

        editor.getView().findViewById(R.id.emotion_editor_picture_button).performClick();
        // The keyboard will close for the picker; the editor must not take that as a dismissal.
        assertTrue(editor.keepOpenForPicture);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());

        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri picture = Uri.fromFile(file);
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picture));
        assertFalse(editor.keepOpenForPicture);
        assertEquals(picture, editor.selectedPicture);
        assertEquals(View.VISIBLE, editor.picturePreview.getVisibility());
        assertTrue(editor.isAdded());
    }
}
