package app.yoda.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.kuaishou.llcrm.R;
import com.kwai.yoda.bridge.YodaBaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import yoda.params.DialogParams;

@RunWith(RobolectricTestRunner.class)
public class YodaPageViewTest {

    @Test
    public void errorPageSwapsWithTheWebViewAndTheDialogReportsTheButtonTapped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        FrameLayout error = new FrameLayout(activity);
        error.setId(R.id.error_layout);
        Button retry = new Button(activity);
        retry.setId(R.id.retry_btn);
        error.addView(retry);
        root.addView(error);
        YodaBaseWebView webView = new YodaBaseWebView(activity);
        root.addView(webView);
        activity.setContentView(root);
        YodaPageView page = new YodaPageView(root, webView);

        page.setProgress(404);
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());
        page.reload();
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, error.getVisibility());

        DialogParams params = new DialogParams();
        params.mTitle = "Leave?";
        params.mContent = "Unsaved changes";
        params.mShowPositiveButton = true;
        params.mPositiveText = "OK";
        params.mHaveDim = true;
        List<String> targets = new ArrayList<>();
        page.evaluateScript(params, result -> targets.add(result.mTarget));
        shadowOf(Looper.getMainLooper()).idle();
        activity.getWindow().getDecorView().findViewById(R.id.positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("confirm", targets.get(0));
    }
}
