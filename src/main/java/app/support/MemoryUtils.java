package app.support;

import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Device memory and storage sizes: the raw byte counts, and the same in whole gigabytes.
 */
public final class MemoryUtils {
    private static final long GB = 1024L * 1024L * 1024L;

    private MemoryUtils() {
    }

    /** Total RAM in bytes, from /proc/meminfo; 0 when it can't be read. */
    public static long getRamOriginal() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("MemTotal:")) {
                    return Long.parseLong(line.replaceAll("[^0-9]", "")) * 1024L;
                }
            }
        } catch (IOException | NumberFormatException ignored) {
        }
        return 0L;
    }

    /** Size of the data partition in bytes. */
    public static long getRomOriginal() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getTotalBytes();
    }

    public static long getRam() {
        return (getRamOriginal() + GB - 1) / GB;
    }

    public static long getRom() {
        return (getRomOriginal() + GB - 1) / GB;
    }
}
