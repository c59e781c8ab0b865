package tracebuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The direct buffer that the native tracer writes its trace records into for Java to read. */
public final class TraceBufferManager {
    public static final TraceBufferManager instance = new TraceBufferManager();

    private static final int CAPACITY = 256 * 1024;

    private final ByteBuffer buffer = ByteBuffer.allocateDirect(CAPACITY).order(ByteOrder.nativeOrder());

    private TraceBufferManager() {
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }
}
