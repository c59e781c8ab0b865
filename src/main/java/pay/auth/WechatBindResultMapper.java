/*
 * Maps the WeChat bind API response to a WithdrawBinding.Result, and defers to the patch hook when
 * it returns a value.
 */
package pay.auth;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;
import payment.WithdrawBinding;
import response.ApiResponse;

public class WechatBindResultMapper implements Function<ApiResponse, WithdrawBinding.Result> {
    public final WechatWithdrawProvider provider;

    public WechatBindResultMapper(WechatWithdrawProvider provider) {
        this.provider = provider;
    }


    @Override
    public WithdrawBinding.Result apply(ApiResponse response) throws Exception {
        Object patchResult = PatchProxy.applyOneRefs(response, this, WechatBindResultMapper.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (WithdrawBinding.Result) patchResult;
        }
        // Only a result of exactly 1 counts as success. Any other value, such as 0, yields fail
        // carrying the server's error message.
        return response.getResult() == 1
            // success
            ? WithdrawBinding.Result.success()
            // fail
            : WithdrawBinding.Result.fail(response.getErrorMessage());
    }
}
