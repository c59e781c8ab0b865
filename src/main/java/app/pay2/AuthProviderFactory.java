/*
 * Picks an AuthProvider for a type string: "alipay" and "wechat" each get their provider built on
 * the given context, and any other string is rejected.
 */
package app.pay2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gateway.pay.withdraw.AlipayAuthProvider;
import com.velbeno.gateway.pay.withdraw.WechatAuthProvider;

import paycontext.AuthContext;

import java.util.Objects;

public final class AuthProviderFactory {
	public static AuthProvider createProvider(AuthContext authContext, String providerType) {

		// Any result other than the PatchProxyResult.class sentinel is returned as the provider,
		// and the string checks below are skipped.
		Object parent = PatchProxy.applyTwoRefs(authContext, providerType, null, AuthProviderFactory.class, "1");
		if (parent != PatchProxyResult.class) {
			return (AuthProvider) parent;
		}
		// A null type throws NullPointerException here rather than IllegalArgumentException;
		// matching is case-sensitive, so "Alipay" is rejected.
		Objects.requireNonNull(providerType);
		if (!providerType.equals("alipay")) {
			if (!providerType.equals("wechat")) {
				throw new IllegalArgumentException("no such provider");
			}
			return new WechatAuthProvider(authContext);
		}
		return new AlipayAuthProvider(authContext);
	}
}
