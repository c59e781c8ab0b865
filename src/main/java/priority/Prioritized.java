/*
 * Contract for PrioritySet items: an id, a priority code and an ordering.
 */
package priority;

public interface Prioritized<E> {
    String getId();

    int getPriority();

    int compareTo(E other);
}
