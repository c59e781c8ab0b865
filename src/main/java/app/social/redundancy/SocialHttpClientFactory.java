/*
 * HTTP client factory for social requests that adds diagnostics on top of the base factory.
 * Clients are built with timeout 10 and, when ReferHelper is enabled, a trace interceptor.
 * decorateObservable sends errors to NetworkErrorReporter, and, while redundancy collection is
 * active, sends emitted items to RedundancyCollector, both wrapped with AsyncConsumer. The first
 * decorated call only starts loading the config in the background. Collection can begin on later
 * calls once the config has arrived with enable set and fewer than maxPathNum paths collected.
 */
package app.social.redundancy;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import com.kwai.components.social.util.network.NetworkTraceInterceptor;
import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import executors.AppExecutors;

import network.BaseHttpClientFactory;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Call;

import rxutil.AsyncConsumer;

import app.refer.ReferHelper;

public class SocialHttpClientFactory extends BaseHttpClientFactory {

    public SocialHttpClientFactory(RouteType type, Scheduler scheduler) {
        super(type, scheduler);
    }

    @Override
    public OkHttpClient createHttpClient() {
        Object patched = PatchProxy.apply(null, this, SocialHttpClientFactory.class, "2");
        if (patched != PatchProxyResult.class) {
            return (OkHttpClient) patched;
        }
        // The 10 is passed as createClientBuilder's timeout; the base factory decides its unit.
        OkHttpClient.Builder builder = createClientBuilder(10);
        return builder.build();
    }

    @Override
    public OkHttpClient.Builder createClientBuilder(int timeout) {
        if (PatchProxy.isSupport(SocialHttpClientFactory.class)) {
            Object patched = PatchProxy.applyOneRefs(timeout, this, SocialHttpClientFactory.class, "3");
            if (patched != PatchProxyResult.class) {
                return (OkHttpClient.Builder) patched;
            }
        }
        List<Interceptor> interceptors = new ArrayList<>();
        // With ReferHelper off, the interceptor list passed on is empty.
        if (ReferHelper.isEnabled()) {
            interceptors.add(new NetworkTraceInterceptor());
        }
        return createOkHttpClientBuilderWithInterceptors(interceptors, timeout);
    }

    @Override
    public Observable<?> decorateObservable(Observable<?> originalObservable, Call<Object> call, Annotation[] annotations) {
        Object patched = PatchProxy.applyThreeRefs(originalObservable, call, annotations, this,
                SocialHttpClientFactory.class, "1");
        if (patched != PatchProxyResult.class) {
            return (Observable<?>) patched;
        }
        // Error reporting is attached to every decorated call, regardless of the collection
        // config.
        Observable observable = super.decorateObservable(originalObservable, call, annotations)
                .doOnError(AsyncConsumer.wrap(new NetworkErrorReporter(call)));
        RedundantFieldScanner redundantFieldScanner = RedundantFieldScanner.INSTANCE;
        Object patchedEnabled = PatchProxy.apply(null, redundantFieldScanner, RedundantFieldScanner.class, "2");
        boolean shouldCollect = true;
        if (patchedEnabled != PatchProxyResult.class) {
            shouldCollect = (Boolean) patchedEnabled;
        } else if (!RedundantFieldScanner.collectEnabled) {
            // 首次调用时异步加载配置，本次不采集
            RedundantFieldScanner.collectEnabled = true;
            if (!PatchProxy.applyVoid(null, redundantFieldScanner, RedundantFieldScanner.class, "1")) {
                AppExecutors.background.execute(ConfigLoader.INSTANCE);
            }
            shouldCollect = false;
        } else {
            // After the first call, collect only if the config has loaded, enable is true, and
            // fewer than maxPathNum paths have been seen; e.g. with maxPathNum 50, the 50th stored
            // path stops collection.
            RedundancyConfig config = RedundantFieldScanner.config;
            if (config != null && config.enable) {
                int size = RedundantFieldScanner.collectedPaths.size();
                RedundancyConfig config2 = RedundantFieldScanner.config;
                if (size >= (config2 != null ? config2.maxPathNum : 0)) {
                    shouldCollect = false;
                }
            } else {
                shouldCollect = false;
            }
        }
        if (shouldCollect) {
            // Attached per call, so each item this call emits goes to a RedundancyCollector bound
            // to this call.
            observable = observable.doOnNext(AsyncConsumer.wrap(new RedundancyCollector(call)));
        }
        return observable;
    }
}
