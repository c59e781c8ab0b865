/*
 * Reads device figures from Android system services, settings, /proc/stat and the file system; the
 * methods share no state and each can be called on its own. Several readings fall back to 0 or an
 * empty string when a service, setting or file is missing, so those callers get a value rather
 * than an exception. Both disk sizes measure the file system that holds the data directory.
 */
package util;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;

import java.io.File;
import java.io.RandomAccessFile;

/** Device readings of the device stat event: ids, memory, CPU, volume, brightness and disk. */
public final class SystemUtils {
    private SystemUtils() {
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing Android ID becomes an empty string, so this getter never returns null.
        return id != null ? id : "";
    }

    /**
     * When the activity manager is missing, the fresh MemoryInfo keeps its default fields, so both
     * memory getters then report 0.
     */
    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            manager.getMemoryInfo(info);
        }
        return info;
    }

    /** Total RAM in bytes. */
    public static long getTotalMemory(Context context) {
        return memoryInfo(context).totalMem;
    }

    /** Free RAM in bytes. */
    public static long getAvailableMemory(Context context) {
        return memoryInfo(context).availMem;
    }

    public static int getCpuCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    /** Share of CPU time spent busy since boot (0 to 1), from /proc/stat; 0 where it cannot be read. */
    public static double getCpuUsage() {
        try (RandomAccessFile file = new RandomAccessFile("/proc/stat", "r")) {
            // The first line of /proc/stat holds the "cpu" label and then the counters, so
            // parts[4] is the idle counter.
            String[] parts = file.readLine().trim().split("\\s+");
            long idle = Long.parseLong(parts[4]);
            long total = 0;
            // The loop starts at 1 to skip the label. For example, counters 100 0 50 850 give
            // total 1000 and idle 850, so usage is 0.15.
            for (int i = 1; i < parts.length; i++) {
                total += Long.parseLong(parts[i]);
            }
            return total > 0 ? (double) (total - idle) / total : 0;
        } catch (Exception e) {
            // A missing file, a null first line, a short line or a non-numeric field all end here
            // with 0.
            return 0;
        }
    }

    /** Music volume as a share of its maximum (0 to 1). */
    public static float getVolume(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (manager == null) {
            return 0;
        }
        int max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The max > 0 test keeps the division safe. For example, level 5 of a maximum of 15 gives
        // about 0.33.
        return max > 0 ? (float) manager.getStreamVolume(AudioManager.STREAM_MUSIC) / max : 0;
    }

    /** Screen brightness setting, 0 to 255. */
    public static int getBrightness(Context context) {
        // The default of 0 is returned when the setting is absent.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    public static long getTotalDiskSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getTotalBytes();
    }

    public static long getFreeDiskSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // This counts the bytes available to applications, which can be fewer than the raw free
        // blocks.
        return stat.getAvailableBytes();
    }

    /** Bytes of all files under the directory (or the file's own size). */
    public static long getDirSize(File file) {
        // A null or missing file adds nothing, so the recursion stops cleanly on entries that
        // vanish while it runs.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null when the directory cannot be read, and such a directory then
        // counts as 0.
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    @SuppressWarnings("MissingPermission")
    public static String getMacAddress(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager != null ? manager.getConnectionInfo() : null;
        // Unlike the other ids, this one is null when Wi-Fi info is unavailable.
        return info != null ? info.getMacAddress() : null;
    }
}
