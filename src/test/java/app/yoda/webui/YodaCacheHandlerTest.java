package app.yoda.webui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kwai.yoda.Yoda;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class YodaCacheHandlerTest {

    private static File write(String dir, int bytes) throws IOException {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), dir);
        folder.mkdirs();
        File file = new File(folder, "f.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void theFourFoldersAreMeasuredAndLowStorageKeepsOfflinePackages() throws IOException {
        write("loadingCache", 10);
        File offline = write("yoda_offline_package", 20);
        File preload = write("yoda_preload_file", 30);
        write("yoda_web_cache", 40);
        YodaCacheHandler handler = new YodaCacheHandler();
        assertEquals(100, handler.getCacheSizeBytes());

        Context context = RuntimeEnvironment.getApplication();
        Yoda.get().init(context);
        assertFalse(handler.clearCacheIfNeeded(false, false));
        assertTrue(handler.clearCacheIfNeeded(true, false));
        assertFalse(preload.exists());
        assertTrue(offline.exists());
        assertEquals(30, handler.getCacheSizeBytes());

        assertTrue(handler.clearCacheIfNeeded(true, true));
        assertEquals(0, handler.getCacheSizeBytes());
    }
}
