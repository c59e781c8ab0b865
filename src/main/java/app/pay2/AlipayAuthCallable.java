/*
 * When called, runs an Alipay SDK authorization with a prepared auth info string and wraps the raw
 * result in an AlipayAuthResult.
 */
package app.pay2;

import com.alipay.sdk.app.AuthTask;
import com.velbeno.gateway.pay.withdraw.AlipayAuthProvider;

import java.util.concurrent.Callable;

import alipay.AlipayAuthResult;

public final class AlipayAuthCallable implements Callable {

	public final AlipayAuthProvider owner;
	public final String authInfo;

	public AlipayAuthCallable(AlipayAuthProvider owner, String authInfo) {
		this.owner = owner;
		this.authInfo = authInfo;
	}

	@Override
	public final Object call() {
		AlipayAuthProvider provider = this.owner;
		String str = this.authInfo;
		// A fresh AuthTask is built on every call from the provider's context as it is at that
		// moment; both boolean arguments are fixed to true.
		return new AlipayAuthResult(new AuthTask(provider.context).authV2(str, true),
				true);
	}
}
