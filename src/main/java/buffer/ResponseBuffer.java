package buffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Collects the chunks of a response body as they arrive. */
public class ResponseBuffer {
    private final ByteArrayOutputStream mStream = new ByteArrayOutputStream();

    public synchronized void write(byte[] data) throws IOException {
        mStream.write(data);
    }

    public synchronized int size() {
        return mStream.size();
    }

    public synchronized byte[] readBytes() {
        return mStream.toByteArray();
    }
}
