/*
 * Resolves and observes state values for keys, either relative to a Tab cursor or locally, and
 * returns StateValue handles that are also ActionRegistrations. resolveChildren takes several keys
 * at once and hands the results to a StateWriter. Some observe variants take a BoolResult as an
 * extra parameter.
 */
package app.state3;

import java.util.List;

import calrario.tree.Tab;

public interface StateResolver {
    public abstract <T> T resolve(Tab activeCursor, StateKey<T> stateKey) throws IllegalAccessException;

    public abstract <T> StateValue<T> observe(Tab activeCursor, StateKey<T> stateKey, ValueConsumer<T> observer);

    public StateValue<Object> resolveChildren(Tab tab, List<? extends StateKey<?>> keys, StateWriter writer) ;

    public abstract <T> StateValue<T> observeLocal(StateKey<T> stateKey, ValueConsumer<T> observer);

    public abstract <T> StateValue<T> observeWith(StateKey<T> stateKey, ValueConsumer<T> observer, BoolResult strategy);

    public abstract <T> StateValue<T> observeWithStrategy(Tab activeCursor, StateKey<T> stateKey, ValueConsumer<T> observer, BoolResult strategy);

    public abstract <T> T getCurrent(StateKey<T> stateKey) throws IllegalAccessException;

    public static final class Key {
    }
}
