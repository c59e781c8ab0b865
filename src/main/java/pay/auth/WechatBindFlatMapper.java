/*
 * Posts the encrypted WeChat bind parameters to PaymentApiService.bindWechat and maps the server
 * response to a WithdrawBinding.Result. It receives the map produced by the wallet manager's
 * getEncryptedParams and adds the session id to it. The response mapper comes from the provider's
 * patch hook "4" when patched, and is otherwise WechatBindResultMapper.
 */
package pay.auth;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import payapi.PaymentApiService;
import io.reactivex.functions.Function;
import payment.WithdrawBinding;
import service.ServiceLocator;

import java.util.Map;

public class WechatBindFlatMapper implements Function<Map<String, String>, ObservableSource<WithdrawBinding.Result>> {
    public final WechatWithdrawProvider provider;

    public final String session;

    public WechatBindFlatMapper(WechatWithdrawProvider provider, String session) {
        this.provider = provider;
        this.session = session;
    }

    @Override
    public ObservableSource<WithdrawBinding.Result> apply(Map<String, String> signedBindParams) throws Exception {
        Object patchResult = PatchProxy.applyOneRefs(signedBindParams, this, WechatBindFlatMapper.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (ObservableSource<WithdrawBinding.Result>) patchResult;
        }
        // The incoming map is changed in place and any existing "session" entry is overwritten.
        // The map must therefore be mutable, or put throws.
        signedBindParams.put("session", session);
        Observable bindObservable = ((PaymentApiService) ServiceLocator.get(-840798238)).bindWechat(signedBindParams);
        // Patch hook for the bind result mapper
        Object mapperPatchResult = PatchProxy.apply(null, provider, WechatWithdrawProvider.class, "4");
        return bindObservable
            .map(mapperPatchResult != PatchProxyResult.class
                ? (Function) mapperPatchResult
                : new WechatBindResultMapper(provider));
    }
}
