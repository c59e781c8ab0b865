package wrapper;

import androidx.annotation.NonNull;

/** A list item that carries one feed (photo, live ...) with what the list adds to it. */
public class BaseFeedWrapper<T> implements events.EventData<T> {
    @NonNull
    public final T raw;

    public BaseFeedWrapper(@NonNull T raw) {
        this.raw = raw;
    }

    @NonNull
    public T getRaw() {
        return raw;
    }
}
