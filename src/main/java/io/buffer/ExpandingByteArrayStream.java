/*
 * Collects written bytes in memory as a chain of byte arrays and joins them into one array on
 * toByteArray. It grows by adding a new array, so earlier data is never copied. count is the total
 * number of bytes written, and filledBytes is the size of all arrays before currentBuffer, so
 * count - filledBytes is the write position inside currentBuffer. Both write methods and
 * toByteArray hold the object lock, and needNewBuffer is only called from code that already holds
 * it.
 */
package io.buffer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ExpandingByteArrayStream extends OutputStream {
    /**
     * Shared zero-length result returned when count is 0, so an empty stream allocates nothing in
     * toByteArray.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final List<byte[]> buffers;
    public byte[] currentBuffer;
    public int currentBufferIndex;
    public int filledBytes;
    public int count;

    public ExpandingByteArrayStream() {
        this(1024);
    }

    /**
     * A capacity of 0 is accepted. The first write then finds the empty buffer full and asks for
     * count + 1, which gives a 1-byte buffer.
     */
    public ExpandingByteArrayStream(int bufferCapacity) {
        buffers = new ArrayList<>();

        if(bufferCapacity < 0){
            throw new IllegalArgumentException("Negative initial size: " + bufferCapacity);
        }

        synchronized (this) {
            needNewBuffer(bufferCapacity);
        }
    }

    // Moves to the next buffer, reusing an existing one or allocating at least twice the current size
    public final void needNewBuffer(int newBufferSize) {
        if (currentBufferIndex < buffers.size() - 1) {
            filledBytes += currentBuffer.length;
            currentBufferIndex++;
            currentBuffer = buffers.get(currentBufferIndex);
        } else {
            if (currentBuffer == null)
                filledBytes = 0;
            else {
                // The new array must hold everything past the earlier arrays and be at least
                // double the current one. Example: an 8-byte buffer sits full after a 4-byte one
                // (filledBytes 4, count 12), and a 20-byte write requests 32. That gives max(16,
                // 32 - 4) = 28 bytes, and filledBytes then becomes 12.
                newBufferSize = Math.max(currentBuffer.length << 1, newBufferSize - filledBytes);
                filledBytes += currentBuffer.length;
            }
            currentBufferIndex++;
            currentBuffer = new byte[newBufferSize];
            buffers.add(currentBuffer);
        }
    }

    @Override
    public synchronized void write(int b) {
        int inBufferPos = count - filledBytes;
        // When the current buffer is exactly full, the total requested is count + 1; needNewBuffer
        // turns that into a new array.
        if (inBufferPos == currentBuffer.length) {
            needNewBuffer(count + 1);
            inBufferPos = 0;
        }
        currentBuffer[inBufferPos] = (byte) b;
        count++;
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        // The (offset + length) < 0 test catches int overflow, which the comparison with
        // buffer.length would miss.
        if ((offset < 0) || (offset > buffer.length) || (length < 0) ||
                ((offset + length) > buffer.length) || ((offset + length) < 0)) {
            throw new IndexOutOfBoundsException();
        } else if (length == 0) {
            return;
        }
        synchronized (this) {
            int newCount = count + length;
            int remaining = length;
            int inBufferPos = count - filledBytes;
            while (remaining > 0) {
                int part = Math.min(remaining, currentBuffer.length - inBufferPos);
                // The source index offset + length - remaining moves forward by each part copied,
                // so the chunks land in order across the buffers.
                System.arraycopy(buffer, offset + length - remaining, currentBuffer, inBufferPos, part);
                remaining -= part;
                if (remaining > 0) {
                    needNewBuffer(newCount);
                    inBufferPos = 0;
                }
            }
            // count is updated once, after the loop. filledBytes has already been advanced by
            // needNewBuffer, so count - filledBytes still points at the next free slot.
            count = newCount;
        }
    }


    public synchronized byte[] toByteArray() {
        int remaining = count;
        if (remaining == 0) {
            return EMPTY_BYTES;
        }
        byte newBuf[] = new byte[remaining];
        int pos = 0;
        for (byte[] buf : buffers) {
            // Every buffer before the current one is full, so only the last copy is cut short by
            // remaining.
            int c = Math.min(buf.length, remaining);
            System.arraycopy(buf, 0, newBuf, pos, c);
            pos += c;
            remaining -= c;
            if (remaining == 0) {
                break;
            }
        }
        return newBuf;
    }


    @Override
    public String toString() {
        // Decodes the bytes with the platform default charset.
        return new String(toByteArray());
    }


    /**
     * Closing has no effect, so writes and toByteArray keep working afterward.
     */
    @Override
    public void close() throws IOException {
        //nothing to do
    }

}
