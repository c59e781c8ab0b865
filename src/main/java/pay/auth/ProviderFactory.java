/*
 * Maps a provider name to a new WithdrawProvider instance on each call, and a PatchProxy hook can
 * replace the result.
 */
package pay.auth;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class ProviderFactory {

    public static WithdrawProvider create(String provider) {
        Object patchResult = PatchProxy.applyOneRefs(provider, null, ProviderFactory.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (WithdrawProvider) patchResult;
        }
        // A null or empty name yields null, and so does any name other than exactly "alipay" or
        // "wechat". The String switch is case-sensitive, so "Alipay" also yields null.
        if (TextUtils.isEmpty(provider)) {
            return null;
        }
        switch (provider) {
            case "alipay":
                return new AlipayWithdrawProvider();
            case "wechat":
                return new WechatWithdrawProvider();

            default:
                return null;
        }
    }

    private ProviderFactory() {
    }
}
