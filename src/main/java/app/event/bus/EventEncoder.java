package app.event.bus;

import me3.e0_2;

/**
 * Turns an event parameter into a key/value pair.
 */
public abstract class EventEncoder {
    public abstract e0_2<String, Object> encode(we.i_2 param);
}
