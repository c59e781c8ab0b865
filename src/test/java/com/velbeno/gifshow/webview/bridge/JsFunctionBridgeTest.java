package com.velbeno.gifshow.webview.bridge;

import static org.junit.Assert.assertEquals;

import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.LinkedPages;
import testing.PageScripts;

/** The legacy bridge's download, as the app's web view registers it, answers a page whose request names no file with the error. */
@RunWith(RobolectricTestRunner.class)
public class JsFunctionBridgeTest {
    @Test
    public void downloadWithoutUrlAnswersErrorToPageCallback() throws Exception {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/files");
        try {
            LinkedPages.kwai(page).download("{\"callback\":\"onDownload\"}");
            assertEquals("onDownload({\"result\":125007,\"error_msg\":\"url is empty\"})",
                    PageScripts.await(LinkedPages.webView(page).getEngine(), "onDownload("));
        } finally {
            page.destroy();
        }
    }
}
