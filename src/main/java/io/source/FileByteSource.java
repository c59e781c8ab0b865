/*
 * ByteSource backed by one File. Streams, full reads and size all go to that file at call time.
 * Two sources are equal when their File objects are equal, and hashCode matches that rule.
 */
package io.source;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.internal.ByteStreams;

/**
 * @see File
 */
public class FileByteSource implements ByteSource {

    public final File file;

    @Override
    public InputStream openStream() throws IOException {
        // Each call opens a new stream, which the caller must close.
        return new FileInputStream(file);
    }

    @Override
    public byte[] readBytes() throws IOException {
        FileInputStream stream = null;
        try {
            // The whole file is read through ByteStreams. The finally block closes the stream
            // whether the read succeeds or throws.
            stream = new FileInputStream(file);
            FileChannel channel = stream.getChannel();
            return ByteStreams.toByteArray(stream);
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    public File getFile() {
        return file;
    }

    @Override
    public long size() {
        // File.length reports 0 for a missing file instead of failing.
        return file.length();
    }

    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof FileByteSource) {
            FileByteSource that = (FileByteSource) o;
            return this.file.equals(that.file);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    public FileByteSource(File file) {
        // A null file is rejected here with NullPointerException, so the other methods can rely on
        // file being set.
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    public static FileByteSource of(File file) {
        return new FileByteSource(file);
    }
}
