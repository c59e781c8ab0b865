/*
 * Delivers an Integer from a stream to an optional ValueCallback2 and skips delivery when no
 * callback was given. A non-Integer value fails the cast.
 */
package app.group;

import app.chat.db.ValueCallback2;
import io.reactivex.functions.Consumer;

public final class IntegerResultConsumer implements Consumer {
    public final ValueCallback2 callback;

    public IntegerResultConsumer(ValueCallback2 valueCallback2) {
        this.callback = valueCallback2;
    }

    @Override
    public final void accept(Object object) {
        ValueCallback2 valueCallback2 = this.callback;
        Integer n = (Integer)object;
        if (valueCallback2 != null) {
            valueCallback2.onValue(n);
        }
    }
}
