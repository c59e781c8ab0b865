package com.velbeno.gifshow.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.kwai.yoda.model.LaunchModel;
import com.kwai.yoda.v2.YodaWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A web page opened with a launch model alone loads the model's address in its web view fragment. */
@RunWith(RobolectricTestRunner.class)
public class KwaiYodaWebViewActivityTest {

    @Test
    public void launchModelAloneGivesThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YodaWebViewActivity.class)
                .putExtra(KwaiYodaWebViewActivity.KEY_MODEL, new LaunchModel.Builder("https://example.com/shop").build());
        YodaWebViewActivity activity = Robolectric.buildActivity(YodaWebViewActivity.class, intent).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals("https://example.com/shop",
                shadowOf(activity.getWebViewFragment().getWebView().getEngine()).getLastLoadedUrl());
    }
}
