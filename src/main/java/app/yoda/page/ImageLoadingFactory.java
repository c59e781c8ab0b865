/*
 * Registers FrescoLoadingView as the LoadingViewProvider for the single type "image". Each
 * createLoadingView call returns a new instance unless PatchProxy supplies one.
 */
package app.yoda.page;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import loading.LoadingView2;
import loading.LoadingViewProvider;

public final class ImageLoadingFactory extends LoadingViewProvider {
    public static final Companion Companion = new Companion(null);

    @Override
    public LoadingView2 createLoadingView() {
        Object apply = PatchProxy.apply(null, this, ImageLoadingFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (FrescoLoadingView) apply;
        }
        return new FrescoLoadingView();
    }

    @Override
    public String[] getSupportedTypes() {
        // A new array is built on each call, so a caller that changes it cannot affect later
        // results.
        return new String[]{"image"};
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
