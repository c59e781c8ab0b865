/*
 * Singleton log interceptor that edits each record in place and then passes it down the chain. It
 * makes sure the parameter map exists, adds "uid" and "logined", and sets the module to "login".
 */
package com.velbeno.login.logger;

import com.kwai.framework.model.user.QCurrentUser;

import java.util.HashMap;

import app.log5.LogInterceptor;
import app.log5.LogRecord;

/**
 * Heads each account log record with the current user's id and login state, under the module
 * "login".
 */
public final class LoginLogHeadProvider implements LogInterceptor {
    public static final LoginLogHeadProvider INSTANCE = new LoginLogHeadProvider();

    private LoginLogHeadProvider() {
    }

    @Override
    public LogRecord intercept(Chain chain) {
        LogRecord request = chain.getRequest();
        // A record can arrive without parameters, so the map is created here before the puts.
        if (request.mParams == null) {
            request.mParams = new HashMap<>();
        }
        QCurrentUser user = QCurrentUser.me();
        boolean logined = user.isLogined();
        // A signed-out user gets an empty uid rather than an id.
        request.mParams.put("uid", logined ? String.valueOf(user.getId()) : "");
        request.mParams.put("logined", String.valueOf(logined));
        request.mModule = "login";
        return chain.proceed(request);
    }
}
