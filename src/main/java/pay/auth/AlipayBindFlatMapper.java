/*
 * Posts the encrypted Alipay bind parameters to PaymentApiService.bindAlipay and maps the server
 * response to a WithdrawBinding.Result. It receives the map produced by the wallet manager's
 * getEncryptedParams and adds the session to it. The response mapper comes from the provider's
 * patch hook "5" when patched, and is otherwise AlipayBindResultMapper.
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

public class AlipayBindFlatMapper implements Function<Map<String, String>, ObservableSource<WithdrawBinding.Result>> {
    public final AlipayWithdrawProvider provider;

    public final String session;

    public AlipayBindFlatMapper(AlipayWithdrawProvider provider, String session) {
        this.provider = provider;
        this.session = session;
    }

    @Override
    public ObservableSource<WithdrawBinding.Result> apply(Map<String, String> signedBindParams) throws Exception {
        Object patchResult = PatchProxy.applyOneRefs(signedBindParams, this, AlipayBindFlatMapper.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (ObservableSource<WithdrawBinding.Result>) patchResult;
        }
        // The incoming map is changed in place and any existing "session" entry is overwritten.
        // The map must therefore be mutable, or put throws.
        signedBindParams.put("session", session);
        // The API service is looked up from ServiceLocator by this id. The WeChat flat mapper uses
        // the same id.
        Observable bindObservable = ((PaymentApiService) ServiceLocator.get(-840798238)).bindAlipay(signedBindParams);
        // Patch hook for the bind result mapper
        Object mapperPatchResult = PatchProxy.apply(null, provider, AlipayWithdrawProvider.class, "5");
        return bindObservable
            .map(mapperPatchResult != PatchProxyResult.class
                ? (Function) mapperPatchResult
                : new AlipayBindResultMapper(provider));
    }
}
