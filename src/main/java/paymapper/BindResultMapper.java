package paymapper;

import io.reactivex.functions.Function;
import payment.WithdrawBinding;
import response.ApiResponse;

/** The pay server's bind answer as a bind result: bound on result 1, else failed with the server's message. */
public final class BindResultMapper implements Function<ApiResponse<Object>, WithdrawBinding.Result> {
    @Override
    public WithdrawBinding.Result apply(ApiResponse<Object> response) {
        return response.getResult() == 1 ? WithdrawBinding.Result.success() : WithdrawBinding.Result.fail(response.getErrorMessage());
    }
}
