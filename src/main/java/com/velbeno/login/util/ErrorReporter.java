/*
 * Rx error consumer that casts each item to Throwable and passes it to the Azeroth logger's report
 * method.
 */
package com.velbeno.login.util;

import azeroth.Azeroth;
import io.reactivex.functions.Consumer;

public final class ErrorReporter implements Consumer {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    @Override
    public final void accept(Object obj) {
        Azeroth.get().getLogger().report((Throwable) obj);
    }
}
