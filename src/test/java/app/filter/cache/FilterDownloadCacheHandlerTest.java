package app.filter.cache;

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
public class FilterDownloadCacheHandlerTest {

    @Test
    public void measuresAndClearsTheFilterResourceFolderUnderTheAppFiles() throws Exception {
        FilterResourceDir.cachePath = null;
        String path = FilterResourceDir.getCachePath();
        assertEquals(RuntimeEnvironment.getApplication().getFilesDir() + "/filter_resource/", path);
        File dir = new File(path, "beauty");
        assertTrue(dir.mkdirs());
        write(new File(dir, "a.bin"), 100);
        write(new File(path, "b.bin"), 20);

        FilterDownloadCacheHandler handler = new FilterDownloadCacheHandler();
        assertEquals(120L, handler.getCacheSize());
        assertTrue(handler.shouldClean(false, false));
        handler.clearCache(false);
        assertEquals(0L, handler.getCacheSize());
        assertFalse(handler.shouldClean(false, false));
    }

    private static void write(File file, int bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
