package install;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

import common.ConfigStream;

/**
 * Where a web-kernel install directory keeps its configs: the active config names the kernel
 * version in use, the new config the version waiting to be installed and the backup the version
 * used before. Each config holds the name of its version directory on its first line.
 */
public final class ConfigPaths {
    public static final String CONFIG = "libksconfig.so";

    /** The version directory a config names; "" when the config is missing or empty. */
    public static final class Entry {
        public final String name;

        Entry(String name) {
            this.name = name;
        }
    }

    private ConfigPaths() {
    }

    public static File getConfigFile(File installDir) {
        return new File(installDir, CONFIG);
    }

    public static File getNewConfigFile(File installDir) {
        return new File(installDir, CONFIG + ".new");
    }

    public static File getBackupFile(File installDir) {
        return new File(installDir, CONFIG + ".bak");
    }

    public static Entry getActiveEntry(File installDir) {
        return read(getConfigFile(installDir));
    }

    public static Entry getPendingEntry(File installDir) {
        return read(getNewConfigFile(installDir));
    }

    public static Entry getBackupEntry(File installDir) {
        return read(getBackupFile(installDir));
    }

    /**
     * Opens the config under the install directory's lock file, trying the lock up to tries times
     * 50 ms apart; null when it stays held elsewhere or cannot be opened.
     */
    public static ConfigStream openConfig(File installDir, int tries) {
        RandomAccessFile file = null;
        try {
            file = new RandomAccessFile(new File(installDir, CONFIG + ".lock"), "rw");
            for (int i = 0; i < Math.max(1, tries); i++) {
                FileLock lock = file.getChannel().tryLock();
                if (lock != null) {
                    return new ConfigStream(file, lock);
                }
                Thread.sleep(50L);
            }
        } catch (IOException | OverlappingFileLockException e) {
            // no lock: null below
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (file != null) {
            try {
                file.close();
            } catch (IOException e) {
                // nothing held
            }
        }
        return null;
    }

    private static Entry read(File config) {
        if (!config.isFile()) {
            return new Entry("");
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(config))) {
            String line = reader.readLine();
            return new Entry(line == null ? "" : line.trim());
        } catch (IOException e) {
            return new Entry("");
        }
    }
}
