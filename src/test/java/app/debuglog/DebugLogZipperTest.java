package app.debuglog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.debuglog.DiagnosisClientLogLevel;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appenv.AppEnv;
import logfile.LogFileUtils;
import logging.LogChannel;
import logging.LogRegistry;

/** Debug logs: written to the debug channel, zipped for a time range, expired files cleaned. */
@RunWith(RobolectricTestRunner.class)
public class DebugLogZipperTest {

    @Before
    public void setUp() {
        AppEnv.APP = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        fileio.FileUtils.delete(LogFileUtils.logRoot().getParentFile());
    }

    @Test
    public void logsOfARangeAreZipped() throws Exception {
        long now = System.currentTimeMillis();
        DebugLogger.logFormatted("W", "Tag", "hello %s", "a", null, 3);

        assertNull("no log lies in a range long past", DebugLogZipper.createLogZip(0L, 1000L));
        File zip = DebugLogZipper.createLogZip(now - 1000L, now + 1000L);
        assertTrue(zip.exists());
        assertFalse("the copied folder goes once zipped", DebugLogZipper.lastLogDir.exists());
        try (ZipFile zipFile = new ZipFile(zip)) {
            List<? extends ZipEntry> entries = Collections.list(zipFile.entries());
            assertEquals(1, entries.size());
            assertEquals("obiwan/" + LogFileUtils.fileName(now), entries.get(0).getName());
            String line = new String(readAll(zipFile, entries.get(0)), "UTF-8");
            assertTrue(line, line.contains(" 8 ") && line.contains("Tag hello %s a,3"));
        }
    }

    @Test
    public void cleanerDeletesOnlyExpiredFilesOnce() throws Exception {
        LogChannel channel = LogRegistry.get("obiwan");
        channel.dir.mkdirs();
        File old = new File(channel.dir, LogFileUtils.fileName(System.currentTimeMillis() - 3 * 24 * 3600 * 1000L));
        File recent = new File(channel.dir, LogFileUtils.fileName(System.currentTimeMillis()));
        try (FileWriter w = new FileWriter(old)) {
            w.write("old entry");
        }
        try (FileWriter w = new FileWriter(recent)) {
            w.write("recent");
        }

        DebugLogCleaner cleaner = new DebugLogCleaner();
        assertEquals(old.length(), cleaner.cleanExpiredLogs(false));
        assertFalse("only the first call deletes", cleaner.deleteCollectedLogs(false, false));
        assertTrue(cleaner.deleteCollectedLogs(false, true));
        assertFalse(old.exists());
        assertTrue(recent.exists());
        assertFalse("the collection is used up", cleaner.deleteCollectedLogs(false, true));
    }

    @Test
    public void levelsAndDiagnosisSwitch() {
        assertEquals(16, DebugLogger.buildLogRecord("E", "t", "f").level);
        assertEquals(4, DebugLogger.buildLogRecord("X", "t", "f").level);
        assertEquals("a,3", DebugLogger.buildLogRecord("D", "t", "f", "a", null, 3).body);

        DefaultPreferences.prefs.edit().putInt("diagnosis_log_level", DiagnosisClientLogLevel.ALL.value).commit();
        DebugLogger.debugLogEnabled = null;
        try {
            assertTrue(DebugLogger.isDebugLogEnabled());
        } finally {
            DefaultPreferences.prefs.edit().clear().commit();
            DebugLogger.debugLogEnabled = null;
        }
    }

    private static byte[] readAll(ZipFile zipFile, ZipEntry entry) throws Exception {
        try (java.io.InputStream in = zipFile.getInputStream(entry)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
