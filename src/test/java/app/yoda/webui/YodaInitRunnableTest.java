package app.yoda.webui;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import e52.ProxyHolder;

/** The web container's init module (started by the app) installs the page-info provider. */
@RunWith(RobolectricTestRunner.class)
public class YodaInitRunnableTest {

    @Test
    public void theStartInstallsThePageInfoProvider() {
        assertTrue(ProxyHolder.webViewInfoProvider instanceof WebViewInfoProvider);
        // Answered by the web core plugin, which the app's start-up has loaded.
        assertTrue(ProxyHolder.webViewInfoProvider.isLoaded());
    }
}
