package app.signal;

import message.SignalMessage;

/**
 * Predicate that decides whether a SignalMessage is accepted.
 */
public interface SignalFilter {

    boolean accept(SignalMessage message);
}
