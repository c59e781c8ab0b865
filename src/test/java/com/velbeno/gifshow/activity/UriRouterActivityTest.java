package com.velbeno.gifshow.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import eo.KrnManager;

import com.kwai.kds.krn.api.page.KwaiRnActivity;
import com.kwai.llmerchant.home.LLHomeActivity;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The router page opens the page of each kind of link that the app takes, and a KRN page opens a KRN route. */
@RunWith(RobolectricTestRunner.class)
public class UriRouterActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent open(String link) {
        Intent intent = new Intent(app, UriRouterActivity.class).setData(Uri.parse(link));
        UriRouterActivity router = Robolectric.buildActivity(UriRouterActivity.class, intent).setup().get();
        assertTrue(router.isFinishing());
        return shadowOf(router).getNextStartedActivity();
    }

    @Test
    public void eachKindOfLinkOpensItsPage() {
        Intent web = open("https://shop.example.com/item?id=4");
        assertEquals(KwaiWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://shop.example.com/item?id=4", web.getStringExtra(KwaiWebViewActivity.KEY_URL));
        assertEquals(LLHomeActivity.class.getName(), open("llcrm://home").getComponent().getClassName());
        assertEquals(KwaiRnActivity.class.getName(),
                open("llcrm://krn?bundleId=SyvoRaCrmMine&componentName=Mine").getComponent().getClassName());

        Intent webview = open("kwai://webview?url=https://m.example.com");
        assertEquals(KwaiYodaWebViewActivity.class.getName(), webview.getComponent().getClassName());
        KwaiYodaWebViewActivity page = Robolectric.buildActivity(KwaiYodaWebViewActivity.class, webview).setup().get();
        assertEquals("https://m.example.com", page.getPageUrl());
    }

    @Test
    public void aKrnPageOpensAKrnRoute() {
        // The app's KRN host, as the engine's start-up parameters hold it.
        KrnManager.get().getKrnInitParams().getKrnHost().openRoute(app, "llcrm://krn?bundleId=SyvoRaCrmMine&componentName=Mine");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(KwaiRnActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
    }
}
