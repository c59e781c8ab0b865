package streams;

import io.reactivex.Observable;

/** A stream of events of type T (such as a fragment's lifecycle). */
public interface EventStream<T> {
    Observable<T> events();
}
