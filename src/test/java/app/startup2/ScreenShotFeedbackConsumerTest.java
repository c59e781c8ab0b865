package app.startup2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.debuglog.DebugLogPaths;
import app.screenshot2.PendingUri;

@RunWith(RobolectricTestRunner.class)
public class ScreenShotFeedbackConsumerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aReportedScreenshotIsCopiedIntoTheDebugLogDirectory() throws Exception {
        File previous = DebugLogPaths.logDir;
        DebugLogPaths.logDir = folder.newFolder("debuglog");
        try {
            File shot = folder.newFile("shot.png");
            Files.write(shot.toPath(), new byte[]{1, 2, 3});
            new ScreenShotFeedbackConsumer(RuntimeEnvironment.getApplication())
                    .accept(new PendingUri(Uri.fromFile(shot), "shot.png"));
            File copy = new File(DebugLogPaths.logDir, "screenshot");
            assertTrue(copy.exists());
            assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(copy.toPath()));
        } finally {
            DebugLogPaths.logDir = previous;
        }
    }
}
