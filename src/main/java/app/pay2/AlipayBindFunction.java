/*
 * Turns an AlipayAuthResult into an Observable of a withdraw binding result. When authorization
 * succeeded, it asks AccountManager to bind the auth code under the "alipay" type with the stored
 * user id and bind key; otherwise it emits one failure that carries a localized message.
 */
package app.pay2;

import android.text.TextUtils;

import com.kuaishou.llcrm.R;
import io.reactivex.Observable;

import com.velbeno.gateway.pay.withdraw.AlipayAuthProvider;
import com.velbeno.gateway.pay.withdraw.BindErrorHandler;

import io.reactivex.functions.Function;

import paymapper.BindResultMapper;

import payservice.AccountManager;
import payservice.Logger2;

import alipay.AlipayAuthResult;
import payment.WithdrawBinding;

import java.util.Objects;

public final class AlipayBindFunction implements Function {

	public final AlipayAuthProvider owner;
	public final String userId;
	public final String bindKey;

	public AlipayBindFunction(AlipayAuthProvider owner, String userId, String bindKey) {
		this.owner = owner;
		this.userId = userId;
		this.bindKey = bindKey;
	}

	@Override
	public final Object apply(Object input) {
		AlipayAuthProvider provider = this.owner;
		String userId = this.userId;
		String bindKey = this.bindKey;
		AlipayAuthResult result = (AlipayAuthResult) input;
		// Fails at once with NullPointerException when the owner is null, since the failure path
		// below needs its context.
		Objects.requireNonNull(provider);

		Logger2.d("alipay bind, authResult =" + result.toString());
		// The status must equal "9000" and the code must equal "200"; a "9000" status with any
		// other code, or a null status, takes the failure path.
		if (TextUtils.equals(result.getResultStatus(), "9000") && TextUtils.equals(result.getResultCode(), "200")) {
			Observable map = AccountManager.get().bind("alipay", userId, result.getAuthCode(), bindKey).map(new BindResultMapper());
			// Errors from the bind call are replaced by BindErrorHandler's value instead of ending
			// the stream with an error.
			return map.onErrorReturn(BindErrorHandler.INSTANCE);
		}
		// Observable.just emits the failure once and completes, so subscribers get the same
		// single-result shape as on the success path.
		return Observable.just(WithdrawBinding.Result.fail(provider.context.getString(R.string.alipay_withdraw_auth_failed)));
	}
}
