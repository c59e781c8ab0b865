/*
 * Logs each LogoutResponse as its toString text under the tag "respose"; one shared instance is
 * enough since it holds no state.
 */
package app.security.keys;

import account.LogoutResponse;

import io.reactivex.functions.Consumer;

import logging.LogManager;

public final class ResponseLogger implements Consumer {
    public static final ResponseLogger INSTANCE = new ResponseLogger();

    @Override
    public final void accept(Object obj) {
        LogManager.getInstance().log("respose", ((LogoutResponse) obj).toString());
    }
}
