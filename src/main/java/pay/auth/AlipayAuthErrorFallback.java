/*
 * Error handler used by onErrorReturn in the Alipay bind chain: unless the patch hook supplies a
 * value, any Throwable becomes WithdrawBinding.Result.fail(""), so the stream ends with a failed
 * Result rather than an error.
 */
package pay.auth;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;
import payment.WithdrawBinding;

public class AlipayAuthErrorFallback implements Function<Throwable, WithdrawBinding.Result> {
    public final Function<?, ?> owner;

    public AlipayAuthErrorFallback(Function<?, ?> owner) {
        this.owner = owner;
    }

    @Override
    public WithdrawBinding.Result apply(Throwable throwable) throws Exception {
        Object patchResult = PatchProxy.applyOneRefs(throwable, this, AlipayAuthErrorFallback.class, "1");
        return patchResult != PatchProxyResult.class
            ? (WithdrawBinding.Result) patchResult
            : WithdrawBinding.Result.fail("");
    }
}
