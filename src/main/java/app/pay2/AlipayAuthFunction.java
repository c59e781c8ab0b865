/*
 * Performs the same Alipay authorization as AlipayAuthCallable, but as an RxJava Function that
 * takes AuthParams and derives the auth string from them.
 */
package app.pay2;

import com.alipay.sdk.app.AuthTask;
import com.velbeno.gateway.pay.withdraw.AlipayAuthProvider;

import io.reactivex.functions.Function;

import alipay.AlipayAuthResult;
import paymodel.AuthParams;

public final class AlipayAuthFunction implements Function {

	public final AlipayAuthProvider owner;

	public AlipayAuthFunction(AlipayAuthProvider owner) {
		this.owner = owner;
	}

	@Override
	public final Object apply(Object input) {
		// The input must be AuthParams; anything else fails the cast with ClassCastException.
		return new AlipayAuthResult(new AuthTask(this.owner.context).authV2(((AuthParams) input).getAuthParamsStr(), true), true);
	}
}
