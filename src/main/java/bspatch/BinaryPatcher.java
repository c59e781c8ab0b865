package bspatch;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Applies a bsdiff patch in the uncompressed "ENDSLEY/BSDIFF43" form: a 16-byte header, the new
 * file's size, then control entries (diff length, extra length, old-file seek) each followed by
 * their diff bytes (added to the old file's bytes) and extra bytes (copied as they are).
 */
public final class BinaryPatcher {

    private static final String HEADER = "ENDSLEY/BSDIFF43";

    private BinaryPatcher() {
    }

    public static void applyPatch(RandomAccessFile oldData, OutputStream newData, InputStream patchData)
            throws IOException {
        DataInputStream patch = new DataInputStream(patchData);
        byte[] header = new byte[16];
        patch.readFully(header);
        if (!HEADER.equals(new String(header, StandardCharsets.US_ASCII))) {
            throw new IOException("not a bsdiff patch");
        }
        long newSize = readOffset(patch);
        if (newSize < 0) {
            throw new IOException("bad new size " + newSize);
        }
        byte[] oldBuffer = new byte[64 * 1024];
        byte[] patchBuffer = new byte[64 * 1024];
        long written = 0;
        while (written < newSize) {
            long diffLength = readOffset(patch);
            long extraLength = readOffset(patch);
            long seek = readOffset(patch);
            if (diffLength < 0 || extraLength < 0 || written + diffLength + extraLength > newSize) {
                throw new IOException("bad control entry");
            }
            for (long left = diffLength; left > 0; ) {
                int n = (int) Math.min(left, patchBuffer.length);
                patch.readFully(patchBuffer, 0, n);
                oldData.readFully(oldBuffer, 0, n);
                for (int i = 0; i < n; i++) {
                    patchBuffer[i] += oldBuffer[i];
                }
                newData.write(patchBuffer, 0, n);
                left -= n;
            }
            for (long left = extraLength; left > 0; ) {
                int n = (int) Math.min(left, patchBuffer.length);
                patch.readFully(patchBuffer, 0, n);
                newData.write(patchBuffer, 0, n);
                left -= n;
            }
            written += diffLength + extraLength;
            oldData.seek(oldData.getFilePointer() + seek);
        }
        newData.flush();
    }

    /** An 8-byte little-endian number whose top bit is its sign. */
    private static long readOffset(DataInputStream in) throws IOException {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= (long) in.readUnsignedByte() << (8 * i);
        }
        return (value & Long.MIN_VALUE) != 0 ? -(value & Long.MAX_VALUE) : value;
    }
}
