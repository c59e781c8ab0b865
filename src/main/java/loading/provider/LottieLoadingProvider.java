/*
 * Supplies loading views for the "lottie" type. createLoadingView returns a new LottieLoadingView
 * unless the patch proxy returns a replacement object.
 */
package loading.provider;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;

import loading.LoadingView2;

import loading.LoadingViewProvider;

public final class LottieLoadingProvider extends LoadingViewProvider {
    public static final Companion INSTANCE = new Companion(null);

    @Override
    public String[] getSupportedTypes() {
        return new String[]{"lottie"};
    }

    @Override
    public LoadingView2 createLoadingView() {
        Object apply = PatchProxy.apply(null, this, LottieLoadingProvider.class, "1");
        return (apply != PatchProxyResult.class) ? (LottieLoadingView) apply : new LottieLoadingView();
    }

    /**
     * Companion has no members; INSTANCE is built through the constructor that takes a marker
     * argument, and that argument is ignored.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
