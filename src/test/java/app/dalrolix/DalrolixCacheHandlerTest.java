package app.dalrolix;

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
public class DalrolixCacheHandlerTest {

    @Test
    public void measuresAndDeletesTheResourceFolderInTheAppFiles() throws Exception {
        File dir = DalrolixResources.getResourceDir();
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), ".dalrolix_library_resource"), dir);
        File models = new File(dir, "models");
        assertTrue(models.mkdirs());
        write(new File(models, "face.bin"), 300);
        write(new File(dir, "index.json"), 12);

        DalrolixCacheHandler handler = new DalrolixCacheHandler();
        assertEquals(312L, handler.getCacheSize());
        handler.clearCache(false);
        assertFalse(dir.exists());
        assertEquals(0L, handler.getCacheSize());
    }

    @Test
    public void namesNoRootsSoTheSharedRulesFindNothingToClean() {
        DalrolixCacheHandler handler = new DalrolixCacheHandler();
        assertTrue(handler.getCacheFiles(false).isEmpty());
        assertEquals(0L, handler.getTotalSize(false));
        assertFalse(handler.shouldClean(false, true));
    }

    private static void write(File file, int bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
