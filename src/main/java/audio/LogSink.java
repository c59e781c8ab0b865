/*
 * Output target for tagged log lines with an optional throwable, plus a process-wide holder whose
 * initial sink discards every write.
 */
package audio;

import java.util.concurrent.atomic.AtomicReference;

import androidx.annotation.NonNull;

public interface LogSink {
    void write(@NonNull String tag, @NonNull String msg, Throwable tr);

    class NoOpLogSink implements LogSink {
        @Override
        public void write(@NonNull String tag, @NonNull String msg, Throwable tr) {
        }
    }

    AtomicReference<LogSink> sink = new AtomicReference<>(new NoOpLogSink());
}
