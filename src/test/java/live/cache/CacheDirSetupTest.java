package live.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

import cachedir.CacheDirProvider;

@RunWith(RobolectricTestRunner.class)
public class CacheDirSetupTest {

    @Test
    public void refreshLeavesAnEmptyCacheDirectory() throws IOException {
        CacheDirSetup setup = new CacheDirSetup();
        setup.refresh();
        File dir = CacheDirProvider.getCacheDir();
        assertTrue(dir.isDirectory());
        File nested = new File(dir, "segments");
        nested.mkdirs();
        assertTrue(new File(nested, "a.ts").createNewFile());
        assertTrue(new File(dir, "index.m3u8").createNewFile());

        setup.refresh();

        assertTrue(dir.isDirectory());
        assertEquals(0, dir.list().length);
    }
}
