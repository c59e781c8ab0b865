package com.kwai.performance.overhead.battery.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/** Frame stats dumps: new frames are counted once, flagged frames are invalid, broken dumps are dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GpuTimeStrategyTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String row(String flags, long timestampNs) {
        StringBuilder sb = new StringBuilder(flags).append(",0,").append(timestampNs);
        for (int i = 3; i < 23; i++) {
            sb.append(",0");
        }
        return sb.toString();
    }

    @Test
    public void framesAreCountedOncePerDump() throws Exception {
        StringBuilder header = new StringBuilder("Flags");
        for (int i = 1; i < 23; i++) {
            header.append(",F").append(i);
        }
        String dump = "---PROFILEDATA---\n" + header + "\n"
                + row("0", 1_000_000_000L) + "\n"
                + row("1", 1_100_000_000L) + "\n"
                + row("0", 1_500_000_000L) + "\n"
                + "---PROFILEDATA---\n";
        File file = folder.newFile("framestats.txt");
        Files.write(file.toPath(), dump.getBytes("UTF-8"));

        GpuTimeStrategy strategy = new GpuTimeStrategy();
        strategy.fpsEnabled = true;
        GpuTimeStrategy.GfxDumper dumper =
                new GpuTimeStrategy.GfxDumper(new View(RuntimeEnvironment.getApplication()), file);
        GpuTimeStrategy.FrameStats first = strategy.parseFrameStats(dumper, 1000);
        assertEquals(2, first.frameCount);
        assertEquals(1, first.invalidCount);
        assertEquals(500, first.activeMs);

        GpuTimeStrategy.FrameStats again = strategy.parseFrameStats(dumper, 1000);
        assertEquals(0, again.frameCount);

        Files.write(file.toPath(), "---PROFILEDATA---\nFlags\n".getBytes("UTF-8"));
        assertNull(strategy.parseFrameStats(dumper, 1000));
    }
}
