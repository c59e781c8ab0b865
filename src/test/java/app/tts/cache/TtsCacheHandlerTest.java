package app.tts.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TtsCacheHandlerTest {

    @Test
    public void measuresAndClearsThePostTtsFolder() throws Exception {
        File dir = TtsCacheDir.getPostTtsDir();
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), ".post_tts"), dir);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "speech.mp3"))) {
            out.write(new byte[64]);
        }

        TtsCacheHandler handler = new TtsCacheHandler();
        assertEquals(64L, handler.getCacheSize());
        assertEquals(1, handler.getAllFiles(false).size());
        assertTrue(handler.shouldClean(false, false));
        handler.trimCache(false);
        assertEquals(0L, handler.getCacheSize());
        assertFalse(handler.shouldClean(false, false));
        assertTrue(dir.isDirectory());
    }
}
