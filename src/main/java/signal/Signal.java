package signal;

import io.reactivex.Observable;

/** A value that changes over time; observe gives each new value. */
public interface Signal<T> {
    Observable<T> observe();
}
