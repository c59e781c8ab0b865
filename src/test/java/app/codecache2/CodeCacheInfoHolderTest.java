package app.codecache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import appenv.AppEnv;
import resources.FileInfo;
import resources.PatchInfo;

@RunWith(RobolectricTestRunner.class)
public class CodeCacheInfoHolderTest {

    @Before
    public void setUp() {
        AppEnv.APP = RuntimeEnvironment.getApplication();
    }

    static PatchInfo patch(String md5) {
        PatchInfo info = new PatchInfo();
        info.md5 = md5;
        return info;
    }

    @Test
    public void resetClearsFilesOnlyAndClearPatchesOnly() {
        CodeCacheInfoHolder holder = new CodeCacheInfoHolder();
        holder.setFileList(Arrays.asList(new FileInfo(), new FileInfo()));
        holder.setPatchList(Arrays.asList(patch("a"), patch("b")));
        holder.setPatchInfo(patch("c"));
        assertEquals(2, holder.getFileList().size());
        assertEquals(3, holder.getPatchList().size());

        holder.reset();
        assertEquals(0, holder.getFileList().size());
        assertEquals(3, holder.getPatchList().size());

        holder.setFileList(Arrays.asList(new FileInfo()));
        holder.clear();
        assertEquals(0, holder.getPatchList().size());
        assertEquals(1, holder.getFileList().size());
        assertNull(holder.getCodeCacheTag());
    }

    @Test
    public void setMd5DeletesThePatchesOfThatMd5() {
        CodeCacheInfoHolder holder = new CodeCacheInfoHolder();
        holder.setPatchList(Arrays.asList(patch("a"), patch("b"), patch("a")));
        holder.setMd5("a");
        assertEquals(1, holder.getPatchList().size());
        assertEquals("b", holder.getPatchList().get(0).md5);
    }
}
