package player.multisource;

import ae3.t_2;

/**
 * Supplies a stream that produces a fresh value each time a forced switch asks for one.
 */
public interface RequestSource<T> {
    t_2<T> request();
}
