package download2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bundledownload.BundleDownloader;
import bundledownload.DownloadCallback;
import bundledownload.DownloadConfig;
import eo.KrnManager;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadBridgeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static class Recorder implements DownloadCallback {
        final List<String> steps = new ArrayList<>();
        File file;
        Throwable error;
        long lastProgress;

        @Override
        public void start() {
            steps.add("start");
        }

        @Override
        public void progress(long soFarBytes, long totalBytes) {
            lastProgress = soFarBytes;
        }

        @Override
        public void complete(File file) {
            this.file = file;
            steps.add("complete");
        }

        @Override
        public void error(Throwable throwable) {
            error = throwable;
            steps.add("error");
        }

        @Override
        public void cancel() {
            steps.add("cancel");
        }

        boolean finished() {
            return steps.contains("complete") || steps.contains("error");
        }
    }

    private static void awaitFinish(Recorder recorder) throws InterruptedException {
        for (int i = 0; i < 500 && !recorder.finished(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    // The downloader as the app's KRN host gives it.
    private static BundleDownloader downloader() {
        return KrnManager.get().getKrnInitParams().getKrnHost().getDownloadApi();
    }

    private DownloadConfig config(String url, String name) throws Exception {
        DownloadConfig config = new DownloadConfig();
        config.url = url;
        config.destinationDir = folder.newFolder().getPath();
        config.fileName = name;
        config.retryTimes = 1;
        return config;
    }

    @Test
    public void downloadsTheBundleIntoTheConfiguredFileWithProgress() throws Exception {
        final byte[] bundle = new byte[20000];
        for (int i = 0; i < bundle.length; i++) {
            bundle[i] = (byte) i;
        }
        // The bundle lies on the app's file CDN stand-in.
        ApiServer.get().bundles.publish("download", "bridge", 1, "1", bundle);
        Recorder recorder = new Recorder();
        DownloadConfig config = config("http://localhost/kxb/bundle/file/bridge_1.zip", "bundle.zip");
        assertTrue(downloader() instanceof DownloadBridge);
        assertTrue(downloader().download(config, recorder) != -1);
        awaitFinish(recorder);
        assertEquals("start", recorder.steps.get(0));
        assertEquals("complete", recorder.steps.get(1));
        assertEquals(config.getFile(), recorder.file);
        assertEquals(bundle.length, recorder.lastProgress);
        assertArrayEquals(bundle, Files.readAllBytes(recorder.file.toPath()));
    }

    @Test
    public void missingArgumentsAndServerErrorsAreReported() throws Exception {
        assertEquals(-1, downloader().download(null, new Recorder()));
        Recorder recorder = new Recorder();
        downloader().download(config("http://localhost/kxb/bundle/file/gone.zip", "gone.zip"), recorder);
        awaitFinish(recorder);
        assertNotNull(recorder.error);
        assertTrue(recorder.error.getMessage().contains("404"));
    }
}
