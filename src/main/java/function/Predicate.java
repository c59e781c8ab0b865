package function;

/** A test on a value that throws no checked exception. */
public interface Predicate<T> {

    boolean test(T t);
}
