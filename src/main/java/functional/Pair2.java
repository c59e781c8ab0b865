package functional;

/** A callback that takes a pair of values. */
public interface Pair2<A, B> {
}
