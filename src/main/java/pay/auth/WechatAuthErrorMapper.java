package pay.auth;

import io.reactivex.functions.Function;
import payment.WithdrawAuthResult;

/**
 * A shared, stateless fallback that turns any WeChat auth error into a failure with a null code
 * and an empty message.
 */
public final class WechatAuthErrorMapper implements Function<Throwable, WithdrawAuthResult> {

    public final static WechatAuthErrorMapper INSTANCE = new WechatAuthErrorMapper();

    private WechatAuthErrorMapper() {
    }

    @Override
    public WithdrawAuthResult apply(Throwable throwable) {
        return WithdrawAuthResult.fail(null, "");
    }
}
