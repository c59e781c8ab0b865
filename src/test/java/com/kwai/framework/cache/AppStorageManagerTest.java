package com.kwai.framework.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import report.StorageReporter;
import storage.CleanReport;

@RunWith(RobolectricTestRunner.class)
public class AppStorageManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void finishingTheLastPendingCleanEmptiesTheTrashAndTellsTheListeners() throws Exception {
        AppStorageManager.StorageCleanHandler handler = new AppStorageManager.StorageCleanHandler() {
            public String getName() { return "kds"; }
            public String getCleanDir() { return "/tmp/kds"; }
            public String getDescription() { return "kds bundles"; }
            public boolean isCleanable() { return true; }
            public long getMaxAgeMs() { return 1000L; }
        };
        assertTrue(AppStorageManager.registerCleanHandler(handler));
        assertSame(handler, AppStorageManager.cleanHandlers.get("kds"));

        File oldTrash = AppStorageManager.trashDir;
        AppStorageManager.trashDir = folder.getRoot();
        File trashed = folder.newFolder("old", "bundle");
        List<List<String>> finished = new ArrayList<>();
        AppStorageManager.CleanListener listener = paths -> finished.add(paths);
        AppStorageManager.listeners.add(listener);
        try {
            CleanReport report = new CleanReport();
            report.cleanPaths.add("/tmp/kds/a");
            AppStorageManager.pendingCleans.put("kds", report);
            int reports = StorageReporter.reports.size();

            assertTrue(AppStorageManager.finishClean("kds"));
            for (int i = 0; i < 250 && (finished.isEmpty() || StorageReporter.reports.size() == reports); i++) {
                Thread.sleep(20);
            }

            assertEquals("[[/tmp/kds/a]]", finished.toString());
            assertSame(report, AppStorageManager.finishedCleans.get("kds"));
            assertFalse(trashed.getParentFile().exists());
            assertTrue(folder.getRoot().isDirectory());
            assertTrue(StorageReporter.reports.get(reports).startsWith("storage_trash_dir_clean [19]"));
        } finally {
            AppStorageManager.listeners.remove(listener);
            AppStorageManager.trashDir = oldTrash;
            AppStorageManager.cleanHandlers.remove("kds");
            AppStorageManager.finishedCleans.remove("kds");
        }
    }
}
