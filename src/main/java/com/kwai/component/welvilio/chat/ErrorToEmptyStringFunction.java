/*
 * Singleton RxJava error handler that ignores the Throwable and returns an empty string, so a
 * failed source ends with a blank value.
 */
package com.kwai.component.welvilio.chat;

import io.reactivex.functions.Function;

public final class ErrorToEmptyStringFunction implements Function<Throwable, String> {
    public static final ErrorToEmptyStringFunction INSTANCE = new ErrorToEmptyStringFunction();

    @Override
    public final String apply(Throwable throwable) {
        return "";
    }
}
