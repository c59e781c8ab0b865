package app.multilang;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utility.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class MultiLanguageResourceManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void packWhoseMd5IsItsResIdIsLoadedOnce() throws Exception {
        File scratch = new File(context.getCacheDir(), "pack");
        Files.write(scratch.toPath(), "strings".getBytes(StandardCharsets.UTF_8));
        String resId = FileUtils.getFileMd5(scratch);
        File apk = ResourcePaths.resolveApkFile(context, "12", resId);
        assertTrue(scratch.renameTo(apk));

        assertTrue(MultiLanguageResourceManager.applyOnce(context, "12", resId));
        assertTrue(Arrays.asList(context.getApplicationInfo().sharedLibraryFiles).contains(apk.getAbsolutePath()));
        assertTrue(MultiLanguageResourceManager.applyOnce(context, "12", "other"));
    }

    @Test
    public void packWithAnotherMd5IsDeletedAndAMissingOneFails() throws Exception {
        File apk = ResourcePaths.resolveApkFile(context, "12", "0123");
        Files.write(apk.toPath(), "strings".getBytes(StandardCharsets.UTF_8));
        assertFalse(MultiLanguageResourceManager.applyPack(context, "12", "0123"));
        assertFalse(apk.exists());
        assertFalse(MultiLanguageResourceManager.applyPack(context, "13", "0123"));
    }
}
