package yoda.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import appenv.AppEnv;

import com.kwai.yoda.Yoda;
import com.kwai.yoda.YodaInitConfig;

import eva.EvaManager;
import eva.EvaSession;

import model.DevicePerformance;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import webview.WebViewContext;

@RunWith(RobolectricTestRunner.class)
public class YodaUserAgentTest {
    // The container's settings that the app start made; put back for the tests after this one.
    private YodaInitConfig startConfig;

    @Before
    public void keepStartConfig() {
        startConfig = Yoda.get().config;
    }

    @After
    public void tearDown() {
        EvaManager.session = null;
        Yoda.get().config = startConfig;
    }

    @Test
    public void debugInfoCarriesFlagsEvaAndDevicePerformance() {
        Context context = RuntimeEnvironment.getApplication();
        AppEnv.APP = RuntimeEnvironment.getApplication();
        YodaInitConfig config = new YodaInitConfig();
        config.devicePerformance = new DevicePerformance();
        config.devicePerformance.score = 7;
        config.devicePerformance.percent = 83.9;
        Yoda.get().config = config;
        EvaManager.session = new EvaSession("eva.local", "9527");
        WebViewContext webViewContext = new WebViewContext(context);

        String agent = new YodaUserAgent().appendDebugInfo(context, webViewContext, new StringBuilder("UA"), "https://m.example/page").toString();

        assertTrue(agent, agent.startsWith("UA NetType/"));
        assertTrue(agent, agent.contains(" ISLP/0 ISDM/0 ISLB/0 locale/"));
        assertTrue(agent, agent.endsWith(" evaIp/eva.local evaPort/9527 evaWebviewId/" + webViewContext.getWebViewId() + " DPS/7.0 DPP/83"));

        EvaManager.session = null;
        Yoda.get().config = null;
        String plain = new YodaUserAgent().appendDebugInfo(context, webViewContext, new StringBuilder(), "u").toString();
        assertTrue(plain, !plain.contains("eva") && !plain.contains("DPS"));
        assertEquals("UA Yoda/3.1.7-alpha8", new YodaUserAgent().appendUserAgent(context, new StringBuilder("UA")).toString());
    }
}
