package support;

/**
 * Interface for filtering objects of type T.
 * <p>
 * This interface provides a method to determine whether an object of type T satisfies a certain condition.
 * Implementations should define the filtering logic.
 * </p>
 *
 * @param <T> The type of object to be filtered.
 */
@FunctionalInterface
public interface Filter<T> {
    /**
     * Tests the given object against a certain condition.
     *
     * @param obj The object to be tested.
     * @return {@code true} if the object satisfies the condition, {@code false} otherwise.
     */
    boolean test(T obj);
}
