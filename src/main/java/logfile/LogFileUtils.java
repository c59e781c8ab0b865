package logfile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import appenv.AppEnv;
import logging.LogChannel;
import logging.LogRegistry;

/** Where the log channels keep their files, and how the files are named: the start of their hour in ms plus ".log". */
public final class LogFileUtils {

    public static final String SUFFIX = ".log";
    private static final long HOUR = 60 * 60 * 1000L;

    private LogFileUtils() {
    }

    public static File logRoot() {
        return new File(AppEnv.getContext().getFilesDir(), "debug_log");
    }

    public static String fileName(long time) {
        return (time - time % HOUR) + SUFFIX;
    }

    /** The start time in a log file's name; 0 when the name holds none. */
    public static long getTimestamp(String fileName) {
        int end = fileName.indexOf('.');
        try {
            return Long.parseLong(end < 0 ? fileName : fileName.substring(0, end));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * A new folder holding a copy of each channel's log files (one sub-folder a channel) whose hour
     * overlaps start..end; null when no file does.
     */
    public static File findLogDir(long start, long end) {
        File dir = new File(new File(logRoot().getParentFile(), "debug_log_upload"), start + "_" + end);
        int copied = 0;
        for (Map.Entry<String, LogChannel> channel : LogRegistry.getAll().entrySet()) {
            for (File file : channel.getValue().getFiles()) {
                long from = getTimestamp(file.getName());
                if (from + HOUR > start && from <= end) {
                    File target = new File(new File(dir, channel.getKey()), file.getName());
                    if (copy(file, target)) {
                        copied++;
                    }
                }
            }
        }
        return copied > 0 ? dir : null;
    }

    private static boolean copy(File from, File to) {
        to.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            android.util.Log.e("LogFileUtils", "cannot copy " + from, e);
            return false;
        }
    }
}
