package app.codecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import appenv.AppEnv;

@RunWith(RobolectricTestRunner.class)
public class RemoveLruCacheFunctionTest {
    final YodaCodeCache cache = YodaCodeCache.INSTANCE;

    @Before
    public void setUp() {
        AppEnv.APP = RuntimeEnvironment.getApplication();
        AppEnv.APP.getSharedPreferences("switch_config", Context.MODE_PRIVATE).edit()
                .putString("yoda_code_cache_max_size_mb", "1").commit();
    }

    @After
    public void tearDown() {
        YodaCodeCache.checkState = 0;
        YodaCodeCache.delayGenerateTasks.clear();
    }

    File entry(String name, long modified) throws Exception {
        File file = new File(cache.getLruCacheDir(), name);
        Files.write(file.toPath(), new byte[600 * 1024]);
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void oldestEntriesGoUntilTheFolderFitsThenQueuedEntriesAreMade() throws Exception {
        cache.getLruCacheDir().mkdirs();
        entry("a", 1_000_000L);
        entry("b", 3_000_000L);
        entry("c", 2_000_000L);
        cache.generateCodeCache("page", "var x = 1;", "{}");
        assertEquals(1, YodaCodeCache.delayGenerateTasks.size());

        YodaCodeCache.checkState = 2;
        RemoveLruCacheFunction.INSTANCE.apply(0L);

        String[] left = cache.getLruCacheDir().list();
        Arrays.sort(left);
        assertEquals(2, left.length);
        assertEquals("b", left[0]);
        assertTrue(left[1].startsWith("page_"));
        assertTrue(YodaCodeCache.delayGenerateTasks.isEmpty());
    }

    @Test
    public void withoutAnLruFolderTheWholeCacheIsClearedAndClearDeletesIt() throws Exception {
        fileutil.FileUtils.delete(cache.getLruCacheDir());
        File stray = new File(cache.getCacheDir(), "stray");
        stray.getParentFile().mkdirs();
        Files.write(stray.toPath(), new byte[1]);
        RemoveLruCacheFunction.INSTANCE.apply(0L);
        assertFalse(cache.getCacheDir().exists());

        YodaCodeCache.checkState = 2;
        cache.generateCodeCache("page", "var y;", null);
        assertTrue(cache.getLruCacheDir().exists());
        ClearCacheCallable.INSTANCE.call();
        assertFalse(cache.getCacheDir().exists());
    }
}
