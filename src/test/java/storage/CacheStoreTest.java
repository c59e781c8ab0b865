package storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheStoreTest {

    @Test
    public void storesValuesEncryptedAndReadsThemBack() {
        Context context = RuntimeEnvironment.getApplication();
        CacheStore.writePref(context, "im_cache", "token", "secret-value");
        String stored = context.getSharedPreferences("im_cache", 0).getString("token", null);
        assertNotEquals("secret-value", stored);
        assertEquals("secret-value", CacheStore.readPref(context, "im_cache", "token"));

        PrefsWriter.putPref(context, "im_cache", "other", "second");
        assertEquals("second", CacheStore.readPref(context, "im_cache", "other"));
    }

    @Test
    public void missingOrUnreadableEntriesReadAsNull() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(CacheStore.readPref(context, "im_cache", "absent"));
        context.getSharedPreferences("im_cache", 0).edit().putString("plain", "not encrypted").commit();
        assertNull(CacheStore.readPref(context, "im_cache", "plain"));
        assertNull(CacheStore.readPref(context, "", "token"));
    }

    @Test
    public void systemConfigIsRemovedFromPropertiesAndExternalStorage() throws Exception {
        System.setProperty("cfg_key", "1");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertNull(SystemConfigCleaner.deleteSystemConfig("cfg_key"));
        assertNull(System.getProperty("cfg_key"));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), ".SystemConfig");
        dir.mkdirs();
        File file = new File(dir, "cfg_key");
        file.createNewFile();
        try {
            assertEquals("", SystemConfigCleaner.deleteSystemConfig("cfg_key"));
            assertEquals(false, file.exists());
            assertNull(SystemConfigCleaner.deleteSystemConfig("cfg_key"));
        } finally {
            file.delete();
            dir.delete();
        }
    }
}
