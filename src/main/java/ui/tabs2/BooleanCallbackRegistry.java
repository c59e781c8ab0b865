/*
 * Declares registration of a callback that produces a Boolean.
 */
package ui.tabs2;

import app.functions.Function0;

public interface BooleanCallbackRegistry {

    public void register(Function0<Boolean> resultCallback);
}
