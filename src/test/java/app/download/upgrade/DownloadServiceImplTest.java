/*
 * Checks the download service that the upgrade factory creates. Each test calls download once and
 * polls until the listener has recorded a first event, running main-looper work in between because
 * callbacks may be posted there. A file already present under the requested name is left as it is
 * and reported complete, while an address without a scheme ends with a single error.
 */
package app.download.upgrade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.upgrade.dialog.UpgradeServices;
import upgradeapi.DownloadListener;

/** The upgrade's download service, as the upgrade gets it, keeps a package already downloaded. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceImplTest {

    /**
     * The listener records events in arrival order. JUnit builds a new instance for each test, so
     * every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private final DownloadListener listener = new DownloadListener() {
        @Override public void onProgress(int percent) { events.add("progress " + percent); }
        @Override public void onComplete() { events.add("complete"); }
        @Override public void onPaused() { events.add("paused"); }
        @Override public void onCanceled() { events.add("canceled"); }
        @Override public void onError(Throwable throwable) { events.add("error"); }
    };

    @Test
    public void packageAlreadyThereIsNotDownloadedAgain() throws Exception {
        File dir = Files.createTempDirectory("upgrade").toFile();
        // Ten zero bytes, so an unchanged length later shows the file was not fetched again.
        Files.write(new File(dir, "old.apk").toPath(), new byte[10]);
        UpgradeServices.getFactory().create().download("https://upgrade.test/old.apk", dir.getPath(), "old.apk", true, false, false, null, listener);
        // Waits at most 200 rounds of 20 ms, about 4 s, for the first event.
        for (int i = 0; i < 200 && events.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(10, new File(dir, "old.apk").length());
        // Only the last event is checked, so progress events before the completion do not fail the
        // test.
        assertEquals("complete", events.get(events.size() - 1));
    }

    @Test
    public void addressWithoutSchemeEndsInAnError() throws Exception {
        File dir = Files.createTempDirectory("upgrade").toFile();
        UpgradeServices.getFactory().create().download("upgrade.test/new.apk", dir.getPath(), "new.apk", true, false, false, null, listener);
        for (int i = 0; i < 200 && events.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The whole list must be exactly one error, with no progress event before it.
        assertEquals("[error]", events.toString());
    }
}
