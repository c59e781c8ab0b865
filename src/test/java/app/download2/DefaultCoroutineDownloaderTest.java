package app.download2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import utility.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class DefaultCoroutineDownloaderTest {

    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();

    @Test
    public void suspendDownloadPutsTheCheckedPackageInPlaceAndTellsProgress() throws Exception {
        File source = new File(dir, "plugin.apk");
        byte[] bytes = new byte[20000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        Files.write(source.toPath(), bytes);
        File dist = new File(dir, "plugins/p1/1.apk");
        List<Integer> progress = new ArrayList<>();
        DefaultCoroutineDownloader downloader = new DefaultCoroutineDownloader();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> downloader.suspendDownload(
                "p1", 1, source.toURI().toString(), dist.getPath(), FileUtils.getFileMd5(source), progress::add, continuation));
        assertArrayEquals(bytes, Files.readAllBytes(dist.toPath()));
        assertEquals(100, (int) progress.get(progress.size() - 1));
        assertFalse(new File(dist.getPath() + ".tmp").exists());
    }

    @Test
    public void wrongMd5FailsTheWaitingCallerAndAGoodFileIsNotFetchedAgain() throws Exception {
        File source = new File(dir, "bad.apk");
        Files.write(source.toPath(), "not the package".getBytes(StandardCharsets.UTF_8));
        File dist = new File(dir, "plugins/p2/1.apk");
        DefaultCoroutineDownloader downloader = new DefaultCoroutineDownloader();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> downloader.suspendDownload(
                    "p2", 1, source.toURI().toString(), dist.getPath(), "00", null, continuation));
            fail();
        } catch (RuntimeException expected) {
        }
        assertFalse(dist.exists());
        assertFalse(new File(dist.getPath() + ".tmp").exists());

        Files.write(dist.toPath(), "kept".getBytes(StandardCharsets.UTF_8));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> downloader.suspendPreDownload(
                "p2", 1, source.toURI().toString(), dist.getPath(), FileUtils.getFileMd5(dist), null, continuation));
        assertEquals("kept", new String(Files.readAllBytes(dist.toPath()), StandardCharsets.UTF_8));
    }
}
