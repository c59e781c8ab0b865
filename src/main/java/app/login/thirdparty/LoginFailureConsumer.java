/*
 * Error callback for quick login. It reports the throwable with code 13 unless the captured
 * ignore_error value is exactly "true"; a null or any other value, such as "TRUE", still reports.
 */
package app.login.thirdparty;

import app.security.keys.KeyState;

public final class LoginFailureConsumer implements io.reactivex.functions.Consumer {
    public final String value;

    public LoginFailureConsumer(String value) {
        this.value = value;
    }

    @Override
    public final void accept(Object t) {
        if (!"true".equals(this.value)) {
            KeyState.handleError((Throwable) t, 13);
        }
    }
}
