package yoda.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.codecache.YodaCodeCache;
import app.codecache2.CodeCacheInfoHolder;
import app.executor.BackgroundExecutor;

import appenv.AppEnv;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineCacheMigratorTest {

    @Test
    public void stepsDeleteZipsPackagesCodeCacheAndLoadingCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppEnv.APP = RuntimeEnvironment.getApplication();
        File files = context.getFilesDir();
        File zip = new File(files, "webOfflineZip");
        File pkg = new File(files, "hy1");
        File plain = new File(files, "plain");
        File loading = new File(files, "loadingCache");
        assertTrue(zip.mkdirs() && pkg.mkdirs() && plain.mkdirs() && loading.mkdirs());
        assertTrue(new File(pkg, "_manifest_.json").createNewFile());
        File codeCache = YodaCodeCache.INSTANCE.getCacheDir();
        assertTrue(codeCache.mkdirs());

        OfflineCacheMigrator migrator = new OfflineCacheMigrator(new CodeCacheInfoHolder());
        migrator.state = 0;
        migrator.processState();
        assertEquals(3, migrator.state);
        CountDownLatch done = new CountDownLatch(1);
        BackgroundExecutor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));

        assertFalse(zip.exists());
        assertFalse(pkg.exists());
        assertFalse(codeCache.exists());
        assertFalse(loading.exists());
        assertTrue(plain.exists());
    }
}
