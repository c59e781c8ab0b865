package reactive;

/** A value that changes over time and can be observed. */
public class ValueStream<T> {
}
