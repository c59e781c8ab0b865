/*
 * Stateless singleton that turns any error in the WeChat authorize stream into
 * AuthResult.fail(null, ""), so subscribers get a failed AuthResult instead of an error.
 */
package pay.auth;

import io.reactivex.functions.Function;
import app.webauth.AuthResult;

public final class WechatAuthErrorMapper implements Function<Throwable, AuthResult> {

    public final static WechatAuthErrorMapper INSTANCE = new WechatAuthErrorMapper();

    private WechatAuthErrorMapper() {
    }

    @Override
    public AuthResult apply(Throwable throwable) {
        return AuthResult.fail(null, "");
    }
}
