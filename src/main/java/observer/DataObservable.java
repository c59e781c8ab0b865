package observer;

import androidx.annotation.NonNull;

import listener.DataListener;

/** A data source that listeners can watch. */
public interface DataObservable<MODEL> {
    void addListener(@NonNull DataListener<MODEL> listener);

    void removeListener(@NonNull DataListener<MODEL> listener);
}
