package feed;

import de3.g_2;

import app.functions.l_2;

import jf3.k0_2;

/**
 * Adapts a function to a consumer, discarding its result.
 */
public final class ConsumerWrapper
        implements g_2 {
    public final l_2 function;

    public ConsumerWrapper(l_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Object output = this.function.invoke(value);
        // Fails when the function returns null even though the value is unused.
        k0_2.o(output, "invoke(...)");
    }
}
