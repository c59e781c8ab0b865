/*
 * Adapts a YodaLoadingView into a ContentViewProvider by passing it to the superclass constructor.
 */
package loading.provider;

import app.yoda.page.ContentViewProvider;

import com.kwai.yoda.kernel.loading.YodaLoadingView;

public class LoadingViewWrapper extends ContentViewProvider {
    public LoadingViewWrapper(YodaLoadingView yodaLoadingView) {
        super(yodaLoadingView);
    }
}
