/*
 * Maps the Alipay bind API response to a WithdrawBinding.Result. Unless the patch hook supplies a
 * value, none of the response's fields are read, and every response that reaches this mapper
 * becomes success().
 */
package pay.auth;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;
import payment.WithdrawBinding;
import response.ApiResponse;

public class AlipayBindResultMapper implements Function<ApiResponse, WithdrawBinding.Result> {
    public final AlipayWithdrawProvider provider;

    public AlipayBindResultMapper(AlipayWithdrawProvider provider) {
        this.provider = provider;
    }

    @Override
    public WithdrawBinding.Result apply(ApiResponse response) throws Exception {
        Object patchResult = PatchProxy.applyOneRefs(response, this, AlipayBindResultMapper.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (WithdrawBinding.Result) patchResult;
        }
        return WithdrawBinding.Result.success();
    }
}
