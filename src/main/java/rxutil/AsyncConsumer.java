package rxutil;

import android.util.Log;

import executors.AppExecutors;
import io.reactivex.functions.Consumer;

/**
 * Runs a side-effect consumer of a stream on a background executor, so it neither slows nor breaks the stream.
 */
public final class AsyncConsumer {
    private AsyncConsumer() {
    }

    public static <T> Consumer<T> wrap(Consumer<? super T> consumer) {
        return value -> AppExecutors.background.execute(() -> {
            try {
                consumer.accept(value);
            } catch (Throwable error) {
                Log.w("AsyncConsumer", "consumer failed", error);
            }
        });
    }
}
