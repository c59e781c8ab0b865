package logclean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import logging.LogChannel;
import logging.LogRegistry;

/** The behaviour a Cleaner shares with every other: files are those of the app's log channels. */
public final class LogCleanerDefaults {

    private LogCleanerDefaults() {
    }

    public static List listLogFiles(LogCleanManager.Cleaner cleaner, boolean shouldRefresh) {
        List<File> files = new ArrayList<>();
        for (LogChannel channel : LogRegistry.getAll().values()) {
            files.addAll(channel.getFiles());
        }
        return files;
    }

    /** Collects the expired files and deletes them. */
    public static void cleanLogs(LogCleanManager.Cleaner cleaner, boolean shouldRefresh) {
        cleaner.cleanExpiredLogs(shouldRefresh);
        cleaner.deleteCollectedLogs(shouldRefresh, true);
    }

    /** Uploads go through the debug-log zipper; a cleaner has none of its own. */
    public static void uploadLogs(LogCleanManager.Cleaner cleaner, boolean shouldRefresh) {
    }

    public static List getRetainedFiles(LogCleanManager.Cleaner cleaner, boolean shouldRefresh) {
        return cleaner.listLogFiles(shouldRefresh);
    }

    public static long getSize(LogCleanManager.Cleaner cleaner, boolean shouldRefresh) {
        long size = 0L;
        for (Object file : cleaner.listLogFiles(shouldRefresh)) {
            size += ((File) file).length();
        }
        return size;
    }

    public static List getLogSizes(LogCleanManager.Cleaner cleaner, boolean shouldRefresh) {
        List<Long> sizes = new ArrayList<>();
        for (Object file : cleaner.listLogFiles(shouldRefresh)) {
            sizes.add(((File) file).length());
        }
        return sizes;
    }

    public static int getCount(LogCleanManager.Cleaner cleaner, boolean shouldRefresh) {
        return cleaner.listLogFiles(shouldRefresh).size();
    }

    /** Log channels keep no archives. */
    public static List getArchives(LogCleanManager.Cleaner cleaner, boolean shouldRefresh) {
        return Collections.emptyList();
    }
}
