package action;

/** Takes one value when the action it was handed to completes. */
public interface ActionConsumer<T> {
    void accept(T t);
}
