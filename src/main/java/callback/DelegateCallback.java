package callback;

/** Callback given a delegate of type T once it is ready. */
public interface DelegateCallback<T> {
}
