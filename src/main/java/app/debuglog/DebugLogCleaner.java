/*
 * Collects expired debug log files from every registered log channel, reports their total size,
 * and deletes them on a later call. cleanExpiredLogs refills the shared cache filesByType with
 * each channel's files outside the keep-recent window, and deleteCollectedLogs deletes those lists
 * and empties the cache, so the two must run in that order. Apart from name and getReservedSpace,
 * the other Cleaner methods delegate to LogCleanerDefaults with this instance.
 */
package app.debuglog;

import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import logging.LogChannel;
import logging.LogRegistry;

import logfile.LogFileUtils;

import logclean.LogCleanerDefaults;
import logclean.LogCleanManager.Cleaner;

public class DebugLogCleaner implements Cleaner {

    /**
     * Channel name to the files chosen for deletion; null until clearFileCache first runs.
     */
    public Map<String, List<File>> filesByType;

    @Override
    public List listLogFiles(boolean shouldRefresh) {
        return LogCleanerDefaults.listLogFiles(this, shouldRefresh);
    }

    @Override
    public void cleanLogs(boolean shouldRefresh) {
        LogCleanerDefaults.cleanLogs(this, shouldRefresh);
    }

    @Override
    public void uploadLogs(boolean shouldRefresh) {
        LogCleanerDefaults.uploadLogs(this, shouldRefresh);
    }

    /**
     * Returns the bytes held by the deletable files. With the default window of 86,400,000 ms (one
     * day), a file whose name dates it one hour back is removed from its list and logged as kept,
     * while a two-day-old file stays and adds its length. A window of zero or less holds nothing
     * back and sums every file.
     */
    @Override
    public long cleanExpiredLogs(boolean shouldRefresh) {
        if (PatchProxy.isSupport(DebugLogCleaner.class)) {
            Object proxy = PatchProxy.applyOneRefs(shouldRefresh, this, DebugLogCleaner.class, "2");
            if (proxy != PatchProxyResult.class) {
                return ((Number) proxy).longValue();
            }
        }

        // Clearing first means channels that are no longer registered leave no stale entries.
        clearFileCache();
        long availableSpace = 0L;
        long time = System.currentTimeMillis();
        long keepRecent = SwitchConfig.getInstance().getLongValue("keepRecentLog", 24 * 60 * 60 * 1000);
        Map<String, LogChannel> logChannels = LogRegistry.getAll();
        for (Map.Entry<String, LogChannel> tp : logChannels.entrySet()) {
            List<File> files = tp.getValue().getFiles();
            if (keepRecent > 0) {
                Iterator<File> iterator = files.iterator();
                while (iterator.hasNext()) {
                    File f = iterator.next();
                    // Null entries add nothing to the total but stay in the list.
                    if (f != null) {
                        if (isRecentLog(time, keepRecent, f.getName())) {
                            KwaiLog.logTagged("DebugLogCleaner", tp.getKey(), "cannot delete " + f.getAbsolutePath());
                            // Removing through the iterator takes the file out of the very list
                            // stored below, which keeps it from being deleted.
                            iterator.remove();
                        } else {
                            availableSpace += f.length();
                        }
                    }
                }
            } else {
                for (File f : files) {
                    if (f != null) {
                        availableSpace += f.length();
                    }
                }
            }
            filesByType.put(tp.getKey(), files);
        }
        return availableSpace;
    }

    /**
     * Age is the current time minus the timestamp LogFileUtils parses from the name; a file
     * exactly keepRecent old counts as expired.
     */
    private boolean isRecentLog(long time, long keepRecent, String fileName) {
        if (PatchProxy.isSupport(DebugLogCleaner.class)) {
            Object proxy = PatchProxy.applyThreeRefs(keepRecent, time, fileName, this, DebugLogCleaner.class, "3");
            if (proxy != PatchProxyResult.class) {
                return ((Boolean) proxy).booleanValue();
            }
        }
        return time - LogFileUtils.getTimestamp(fileName) < keepRecent;
    }

    @Override
    public List getRetainedFiles(boolean shouldRefresh) {
        return LogCleanerDefaults.getRetainedFiles(this, shouldRefresh);
    }

    @Override
    public long getSize(boolean shouldRefresh) {
        return LogCleanerDefaults.getSize(this, shouldRefresh);
    }

    @Override
    public List getLogSizes(boolean shouldRefresh) {
        return LogCleanerDefaults.getLogSizes(this, shouldRefresh);
    }

    @Override
    public int getCount(boolean shouldRefresh) {
        return LogCleanerDefaults.getCount(this, shouldRefresh);
    }

    @Override
    public List getArchives(boolean shouldRefresh) {
        return LogCleanerDefaults.getArchives(this, shouldRefresh);
    }

    @Override
    public String name() {
        return "obiwan";
    }

    /**
     * Acts only when firstTime is set and the cache is non-empty; unregistered channels are
     * skipped, yet the call still returns true. Clearing the cache afterwards makes a repeat call
     * return false until cleanExpiredLogs runs again.
     */
    @Override
    public boolean deleteCollectedLogs(boolean shouldRefresh, boolean firstTime) {
        if (PatchProxy.isSupport(DebugLogCleaner.class)) {
            Object proxy = PatchProxy.applyTwoRefs(shouldRefresh, firstTime, this, DebugLogCleaner.class, "4");
            if (proxy != PatchProxyResult.class) {
                return (boolean) proxy;
            }
        }

        boolean handled = false;

        if (firstTime && filesByType != null && filesByType.size() > 0) {
            for (Map.Entry<String, List<File>> tp : filesByType.entrySet()) {
                LogChannel channel = LogRegistry.get(tp.getKey());
                if (channel != null) {
                    List<File> files = tp.getValue();
                    channel.delete(files);
                    KwaiLog.logTagged("DebugLogCleaner", tp.getKey(), files.size() + " log files are deleted");
                }
            }
            clearFileCache();
            handled = true;
        }

        return handled;
    }

    @Override
    public long getReservedSpace() {
        return 0L;
    }

    /**
     * Creates the map on first use and empties it in place afterwards.
     */
    public final void clearFileCache() {
        if (PatchProxy.applyVoid(null, this, DebugLogCleaner.class, "1")) {
            return;
        }
        if (filesByType == null) {
            filesByType = new HashMap<>();
        } else {
            filesByType.clear();
        }
    }
}
