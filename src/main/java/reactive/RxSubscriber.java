package reactive;

import io.reactivex.Observer;

/** An observer of any values. */
public interface RxSubscriber extends Observer<Object> {
}
