package preset.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import app.bundle.BundleEntity;
import com.kwai.kxb.BundleSource;
import com.kwai.kxb.update.log.KxbException;
import com.kwai.kxb.update.log.KxbExceptionCode;
import config.BundleConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import paths.FileLocator;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PresetBundleDownloaderTest {
    @Test
    public void aMissingPresetAssetFailsAndLeavesNoTempFile() {
        util.BundleInitializer.ensureInitialized();
        BundleConfig config = new BundleConfig("feed", 3, "1.0.3", "kxb/feed_missing.zip");
        try {
            PresetBundleDownloader.INSTANCE.downloadPreset(config);
            fail("a missing asset must not download");
        } catch (KxbException e) {
            assertEquals(KxbExceptionCode.PRESET_DOWNLOAD_ERROR, e.getCode());
        }
        File[] left = new File(FileLocator.INSTANCE.getRootDir(), "tmp").listFiles();
        assertEquals(0, left == null ? 0 : left.length);
    }

    @Test
    public void theUnpackedPresetIsRecordedAsAPresetBundle() {
        BundleConfig config = new BundleConfig("feed", 3, "1.0.3", "kxb/feed.zip", false, "{\"k\":1}");
        File dir = new File("/data/kxb/feed/3");
        BundleEntity entity = PresetBundleCreator.INSTANCE.createPresetBundle(config, dir);
        assertEquals(BundleSource.PRESET, entity.source);
        assertEquals(dir.getAbsolutePath(), entity.installDirPath);
        assertEquals("feed_1.0.3_3", entity.id);
        assertFalse(entity.extraJson == null);
    }
}
