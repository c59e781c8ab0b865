/*
 * Supplies loading views for the "default" and "none" types. createLoadingView returns a new
 * DefaultLoadingView unless the patch proxy returns a replacement object.
 */
package loading.provider;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import loading.LoadingView2;

import loading.LoadingViewProvider;

public final class DefaultLoadingProvider extends LoadingViewProvider {
    @Override
    public String[] getSupportedTypes() {
        return new String[]{"default", "none"};
    }

    @Override
    public LoadingView2 createLoadingView() {
        Object apply = PatchProxy.apply(null, this, DefaultLoadingProvider.class, "1");
        return (apply == PatchProxyResult.class) ? new DefaultLoadingView() : (DefaultLoadingView) apply;
    }
}
