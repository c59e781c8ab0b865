/*
 * Stateless singleton that turns any error in the WeChat bind stream into
 * WithdrawBinding.Result.fail(""), so subscribers see a failed Result instead of an error.
 */
package pay.auth;

import io.reactivex.functions.Function;
import payment.WithdrawBinding;

public final class WechatBindErrorMapper implements Function<Throwable, WithdrawBinding.Result> {

    public final static WechatBindErrorMapper INSTANCE = new WechatBindErrorMapper();

    private WechatBindErrorMapper() {
    }

    @Override
    public WithdrawBinding.Result apply(Throwable throwable) {
        return WithdrawBinding.Result.fail("");
    }
}
