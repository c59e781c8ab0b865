package app.yoda.page;

import com.kwai.yoda.kernel.loading.YodaLoadingView;

/**
 * Drives the loading view of a web page.
 */
public class ContentViewProvider {
    public final YodaLoadingView loadingView;

    public ContentViewProvider(YodaLoadingView loadingView) {
        this.loadingView = loadingView;
    }
}
