package common;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

/**
 * An open web-kernel config held under its lock file, so no other process swaps the config while it
 * is open; close releases the lock.
 */
public final class ConfigStream implements Closeable {
    private final RandomAccessFile file;
    private final FileLock lock;

    public ConfigStream(RandomAccessFile file, FileLock lock) {
        this.file = file;
        this.lock = lock;
    }

    @Override
    public void close() {
        try {
            lock.release();
        } catch (IOException e) {
            // the channel closes below either way
        }
        try {
            file.close();
        } catch (IOException e) {
            // nothing more to release
        }
    }
}
