package com.velbeno.login.util;

import errors.DefaultErrorConsumer;

/** The shared handling of a failed login step: the error is shown to the user. */
public final class LoginErrorUtils {
    private LoginErrorUtils() {
    }

    public static void handle(Throwable error) {
        try {
            new DefaultErrorConsumer().accept(error);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
