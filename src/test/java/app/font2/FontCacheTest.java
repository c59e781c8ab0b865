package app.font2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import render.RenderStore;

@RunWith(RobolectricTestRunner.class)
public class FontCacheTest {

    @Test
    public void loadsTheDownloadedFontOfAKeyOnceAndMissesAFontWithNoFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File font = new File(context.getFilesDir(), "title.ttf");
        try (FileOutputStream out = new FileOutputStream(font)) {
            out.write(new byte[64]);
        }
        context.getSharedPreferences(RenderStore.PREFERENCE_NAME, 0).edit()
                .putString("krn_title_font", font.getAbsolutePath())
                .putString("krn_body_font", new File(context.getFilesDir(), "gone.ttf").getAbsolutePath())
                .commit();

        FontCache fonts = new FontCache();
        Typeface title = fonts.getTypeface("title");
        assertNotNull(title);
        assertSame(title, fonts.getTypeface("title"));
        assertNull(fonts.getTypeface("body"));
        assertNull(fonts.getTypeface("caption"));
    }
}
