package media.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class TempFileCleanerTest {

    @Test
    public void sweepsLeftoverUploadFilesOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(Environment.getDataDirectory().getPath() + "/data/" + app.getPackageName());
        assertTrue(dir.isDirectory() || dir.mkdirs());
        String product = app.getPackageName();
        File leftover = new File(dir, product + "-a-b-c-1700000000000");
        File shortStamp = new File(dir, product + "-a-b-c-170000");
        File otherProduct = new File(dir, "other-a-b-c-1700000000000");
        for (File file : new File[] {leftover, shortStamp, otherProduct}) {
            assertTrue(file.createNewFile() || file.exists());
        }
        new TempFileCleaner(app).run();
        assertFalse(leftover.exists());
        assertTrue(shortStamp.exists());
        assertTrue(otherProduct.exists());
        assertEquals(1, PreferenceHelper.getInt(app, "clean_temp_file", 0));

        File later = new File(dir, product + "-a-b-c-1800000000000");
        assertTrue(later.createNewFile() || later.exists());
        new TempFileCleaner(app).run();
        assertTrue(later.exists());
    }
}
