package plugin.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class PluginCacheManagerImplTest {

    private static File write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void theIocFileCacheKeepsACopyUnderTheKey() throws Exception {
        FileCache cache = ServiceLocator.get(-1872224523);
        File source = write(File.createTempFile("plugin", ".apk"), "v1");
        try {
            cache.put("live@1", source);
            File cached = cache.get2("live@1");
            assertTrue(source.exists());
            assertEquals("v1", new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8));

            cache.put("live@1", write(source, "v2"));
            assertEquals("v2", new String(Files.readAllBytes(cache.get2("live@1").toPath()), StandardCharsets.UTF_8));

            cache.remove("live@1");
            assertNull(cache.get2("live@1"));
            assertFalse(cached.exists());
        } finally {
            cache.clear();
            source.delete();
        }
    }
}
