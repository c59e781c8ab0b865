package app.yoda.webui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.LaunchModel;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YodaSlideBackPresenterTest {

    private static YodaSlideBackPresenter presenterFor(Activity activity, String url) {
        YodaBaseWebView webView = new YodaBaseWebView(activity);
        webView.setLaunchModel(new LaunchModel.Builder(url).build());
        return new YodaSlideBackPresenter(activity, webView);
    }

    @Test
    public void slideBackFollowsThePageBehaviorAndAnInterceptorKeepsThePageOpen() {
        String url = "https://m.example.com/page?slideBackBehavior=none";
        Activity activity = Robolectric.buildActivity(KwaiYodaWebViewActivity.class,
                KwaiYodaWebViewActivity.buildIntent(RuntimeEnvironment.getApplication(), url).build()).setup().get();
        YodaSlideBackPresenter presenter = presenterFor(activity, url);
        assertSame(presenter.swipeLayout, presenter.slideBackHelper.slideHandler.view);
        assertTrue(presenter.slideBackHelper.hasDisableFlags);

        presenter.applySwipeBackMode("default");
        assertFalse(presenter.slideBackHelper.hasDisableFlags);

        presenter.interceptor = () -> true;
        presenter.onReceivedTitle("backOrClose");
        presenter.closePage();
        assertFalse(activity.isFinishing());

        presenter.interceptor = null;
        presenter.closePage();
        assertTrue(activity.isFinishing());
    }
}
