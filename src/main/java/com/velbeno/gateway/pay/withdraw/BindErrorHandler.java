package com.velbeno.gateway.pay.withdraw;

import io.reactivex.functions.Function;
import payment.WithdrawBinding;

/** A bind request that failed (network or server error) ends as a failed bind result with the error's message. */
public final class BindErrorHandler implements Function<Throwable, WithdrawBinding.Result> {
    public static final BindErrorHandler INSTANCE = new BindErrorHandler();

    @Override
    public WithdrawBinding.Result apply(Throwable throwable) {
        return WithdrawBinding.Result.fail(throwable.getMessage());
    }
}
