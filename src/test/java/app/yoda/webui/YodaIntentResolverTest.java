package app.yoda.webui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.kwai.yoda.Yoda;
import com.kwai.yoda.model.LaunchModel;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.yoda.YodaInitModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import configmodel.AppConfigItem;
import plugin.PluginManager;
import yodaplugin.YodaPlugin;

@RunWith(RobolectricTestRunner.class)
public class YodaIntentResolverTest {

    @After
    public void clearConfigs() {
        Yoda.get().getAppConfigHandler().setAppConfigs(null);
    }

    @Test
    public void appIdResolvesToThePageOfTheFirstMatchingConfig() {
        AppConfigItem shop = new AppConfigItem();
        shop.appId = "shop";
        shop.url = "https://m.example.com/shop";
        AppConfigItem duplicate = new AppConfigItem();
        duplicate.appId = "shop";
        duplicate.url = "https://m.example.com/other";
        Yoda.get().getAppConfigHandler().setAppConfigs(Arrays.asList(null, shop, duplicate));
        Context context = RuntimeEnvironment.getApplication();
        YodaPlugin resolver = PluginManager.get(YodaPlugin.class);

        Intent intent = resolver.resolveIntent(context, "shop");

        assertEquals(KwaiYodaWebViewActivity.class.getName(), intent.getComponent().getClassName());
        LaunchModel model = (LaunchModel) intent.getSerializableExtra(KwaiYodaWebViewActivity.KEY_MODEL);
        assertEquals("https://m.example.com/shop", model.getUrl());
        assertEquals("shop", model.getAppId());
        assertNull(resolver.resolveIntent(context, "unknown"));
        assertTrue(resolver.createInitModule() instanceof YodaInitModule);
        assertTrue(resolver instanceof YodaIntentResolver);
    }
}
