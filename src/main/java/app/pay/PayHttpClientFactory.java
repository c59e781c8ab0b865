/*
 * Builds OkHttp clients for payment requests by extending HttpClientFactory. It points the base
 * URL at the payment route resolved by RouteUrls and appends three interceptors to whatever
 * builder the parent creates. The scheduler is only passed up to the parent constructor.
 */
package app.pay;

import io.reactivex.Scheduler;

import com.kwai.framework.model.router.RouteType;
import com.kwai.framework.network.idc.interceptor.RouterInterceptor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gateway.pay.debug.GatewayPayDebugInterceptor;
import com.velbeno.gifshow.payment.hostswitch.KsPayRetryInterceptor;

import errorcode.NonClientErrorPredicate;

import httpclient.HttpClientFactory;

import okhttp3.OkHttpClient;

import routing.RouteUrls;

/**
 * Http client factory that adds the pay module's interceptors.
 */
public class PayHttpClientFactory extends HttpClientFactory {
    public PayHttpClientFactory(Scheduler scheduler) {
        super(scheduler);
    }

    @Override
    public String getBaseUrl() {
        Object patchTuple1 = PatchProxy.apply(null, this, PayHttpClientFactory.class, "1");
        if (patchTuple1 != PatchProxyResult.class) {
            return (String)patchTuple1;
        }

        // The base URL is looked up through RouteUrls on every call rather than stored in the
        // factory.
        return RouteUrls.getUrl(RouteType.KWAIPAY_SDK);
    }

    @Override
    public OkHttpClient.Builder newClientBuilder(int timeoutInSeconds) {
        if (PatchProxy.isSupport(PayHttpClientFactory.class)) {
            Object patchTuple1 = PatchProxy.applyOneRefs(timeoutInSeconds, this, PayHttpClientFactory.class, "2");
            if (patchTuple1 != PatchProxyResult.class) {
                return (OkHttpClient.Builder)patchTuple1;
            }
        }

        // One shared predicate instance is given to both the retry and router interceptors.
        NonClientErrorPredicate nonClientErrorPredicate = NonClientErrorPredicate.INSTANCE;
        // OkHttp runs application interceptors in the order they were added, so any interceptors
        // the parent added run first, then retry, which wraps router, which wraps the debug
        // interceptor; reordering these calls changes which layer a retry repeats.
        return super.newClientBuilder(timeoutInSeconds)
                .addInterceptor(new KsPayRetryInterceptor(nonClientErrorPredicate))
                .addInterceptor(new RouterInterceptor(nonClientErrorPredicate))
                .addInterceptor(new GatewayPayDebugInterceptor());
    }
}
