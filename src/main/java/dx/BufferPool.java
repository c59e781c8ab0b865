package dx;

import java.util.ArrayDeque;
import java.util.Deque;

/** Reusable frame buffers; once released it keeps and hands out nothing. */
public class BufferPool<T> {
    public final Deque<T> buffers = new ArrayDeque<>();
    public boolean released;

    public synchronized T take() {
        return released ? null : buffers.poll();
    }

    public synchronized void give(T buffer) {
        if (!released && buffer != null) {
            buffers.push(buffer);
        }
    }
}
