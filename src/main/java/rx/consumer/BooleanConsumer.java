package rx.consumer;

import de3.g_2;

/**
 * Consumer whose boolean values are handled by acceptValue.
 */
public interface BooleanConsumer extends g_2 {

    @Override
    void accept(Object value) throws Exception;

    void acceptValue(Boolean bool);
}
