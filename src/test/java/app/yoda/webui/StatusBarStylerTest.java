package app.yoda.webui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.kwai.yoda.bridge.YodaBaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yoda.bridge.YodaTopBarHelper;
import yoda.params.StatusBarParams;
import yoda.webview.ButtonHost;
import yoda.webview.TaskHolder;
import yoda.webview.ViewBinder;
import yoda.webview.YodaComponentProvider;
import yoda.webview.YodaWebController;
import yoda.webview.YodaWebViewHandler;

@RunWith(RobolectricTestRunner.class)
public class StatusBarStylerTest {

    @Test
    public void darkPageWithoutValidColourGetsTheDefaultDarkBarWithLightIcons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YodaBaseWebView webView = new YodaBaseWebView(activity);
        StatusBarStyler styler = new StatusBarStyler(activity, webView);
        webView.setManagerProvider(new YodaComponentProvider() {
            public YodaWebController getWebViewHolder() { return null; }
            public ButtonHost getToolbarHolder() { return null; }
            public ViewBinder getButtonHolder() { return styler; }
            public YodaWebViewHandler getTitleHolder() { return null; }
            public TaskHolder getTaskHolder() { return null; }
        });
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarParams params = new StatusBarParams();
        params.mStatusBarColorType = "dark";
        params.mBackgroundColor = "not-a-colour";

        YodaTopBarHelper.setStatusBar(webView, params);

        assertEquals(Color.parseColor("#19191E"), activity.getWindow().getStatusBarColor());
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
