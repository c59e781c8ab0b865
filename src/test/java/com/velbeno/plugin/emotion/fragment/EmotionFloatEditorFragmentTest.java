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

import app.comment2.CommentPictureCache;
import app.media.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmotionFloatEditorFragmentTest {

    public static class PageActivity extends GifshowActivity {
    }

    @Test
    public void pictureButtonKeepsEditorOpenAndThePickedPictureGoesOutScaledWithTheComment() throws Exception {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        EmotionFloatEditorFragment.EditorArgs args = new EmotionFloatEditorFragment.EditorArgs();
        args.mHintText = "Say something";
        EmotionFloatEditorFragment editor = EmotionFloatEditorFragment.newInstance(args);
        editor.showNow(activity.getSupportFragmentManager(), "editor");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Say something", editor.editText.getHint().toString());
        Object[] sent = new Object[2];
        editor.editorState.editorCallback = (text, picture) -> {
            sent[0] = text;
            sent[1] = picture;
        };

        editor.getView().findViewById(R.id.emotion_editor_picture_button).performClick();
        // The keyboard will close for the picker; the editor must not take that as a dismissal.
        assertTrue(editor.keepOpenForPicture);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());

        File file = new File(activity.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(3840, 2160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Uri picture = Uri.fromFile(file);
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picture));
        assertFalse(editor.keepOpenForPicture);
        assertEquals(picture, editor.selectedPicture);
        assertEquals(View.VISIBLE, editor.picturePreview.getVisibility());
        assertTrue(editor.isAdded());

        for (int i = 0; i < 250 && editor.picture == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        editor.editText.setText("nice");
        editor.getView().findViewById(R.id.emotion_editor_send).performClick();
        assertEquals("nice", sent[0]);
        Media scaled = (Media) sent[1];
        assertEquals(1920, scaled.getWidth());
        assertEquals(1080, scaled.getHeight());
        assertTrue(scaled.path.startsWith(CommentPictureCache.CACHE_DIR.getAbsolutePath()));
    }
}
