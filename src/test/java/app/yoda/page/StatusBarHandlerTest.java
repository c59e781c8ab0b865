package app.yoda.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.kuaishou.llcrm.R;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.LaunchModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yoda.params.StatusBarParams;

@RunWith(RobolectricTestRunner.class)
public class StatusBarHandlerTest {

    @Test
    public void positionNoneHidesTheStatusBarAndDarkIsRecorded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View spacer = new View(activity);
        spacer.setId(R.id.status_space);
        activity.setContentView(spacer);
        YodaBaseWebView webView = new YodaBaseWebView(activity);
        webView.setLaunchModel(new LaunchModel.Builder("https://example.com/").build());
        StatusBarParams params = new StatusBarParams();
        params.mPosition = "none";
        params.mStatusBarColorType = "dark";

        new StatusBarHandler(activity, webView).attachView(params);

        assertEquals(View.GONE, spacer.getVisibility());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("dark", webView.getLaunchModel().getStatusBarColorType());
    }
}
