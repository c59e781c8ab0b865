/*
 * Casts an untyped value to Boolean and passes it to acceptValue; any other type throws
 * ClassCastException.
 */
package rx.consumer;

public final class BooleanConsumers {
    public static void acceptBoolean(BooleanConsumer booleanConsumer, Object value) throws Exception {
        booleanConsumer.acceptValue((Boolean) value);
    }
}
