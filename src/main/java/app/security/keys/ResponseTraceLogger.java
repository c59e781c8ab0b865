/*
 * Writes each LogoutResponse's toString text to the LogManager singleton under the tag "respose";
 * a value of another type fails the cast.
 */
package app.security.keys;

import account.LogoutResponse;

import io.reactivex.functions.Consumer;

import logging.LogManager;

public final class ResponseTraceLogger implements Consumer {
    public static final ResponseTraceLogger INSTANCE = new ResponseTraceLogger();

    @Override
    public final void accept(Object obj) {
        LogManager.getInstance().log("respose", ((LogoutResponse) obj).toString());
    }
}
