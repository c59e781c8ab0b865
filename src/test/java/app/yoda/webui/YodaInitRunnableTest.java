package app.yoda.webui;

import static org.junit.Assert.assertTrue;

import com.velbeno.gifshow.webview.yoda.YodaInitModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import e52.ProxyHolder;

@RunWith(RobolectricTestRunner.class)
public class YodaInitRunnableTest {

    @After
    public void tearDown() {
        ProxyHolder.webViewInfoProvider = null;
    }

    @Test
    public void theContainerStartUpInstallsThePageInfoProvider() {
        ProxyHolder.webViewInfoProvider = null;

        new YodaInitModule().onApplicationCreate();

        assertTrue(ProxyHolder.webViewInfoProvider instanceof WebViewInfoProvider);
        // Answered by the web core plugin, which the app's start-up has loaded.
        assertTrue(ProxyHolder.webViewInfoProvider.isLoaded());
    }
}
