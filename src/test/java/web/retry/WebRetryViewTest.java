package web.retry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.emptyview.KwaiEmptyStateView;
import com.kwai.yoda.model.LaunchModel;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The retry page of a web page that failed: its text by error code, shown on demand, back closes the page. */
@RunWith(RobolectricTestRunner.class)
public class WebRetryViewTest {

    private static <T extends View> T add(LinearLayout parent, T child, int id) {
        child.setId(id);
        parent.addView(child, new LinearLayout.LayoutParams(10, 10));
        return child;
    }

    @Test
    public void errorCodePicksTheTextAndBackClosesThePage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KwaiYodaWebViewFragment fragment = new KwaiYodaWebViewFragment();
        Bundle args = new Bundle();
        args.putSerializable(KwaiYodaWebViewFragment.KEY_MODEL,
                new LaunchModel.Builder("https://m.shop.com/deal?darkModeType=1").build());
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "web").commitNow();

        FrameLayout root = new FrameLayout(activity);
        KwaiEmptyStateView emptyState = new KwaiEmptyStateView(activity);
        emptyState.setId(R.id.kwai_retry_view);
        root.addView(emptyState);
        LinearLayout retry = new LinearLayout(activity);
        retry.setId(R.id.retry_view);
        root.addView(retry);
        add(retry, new KwaiImageView(activity), R.id.icon);
        TextView description = add(retry, new TextView(activity), R.id.description);
        add(retry, new TextView(activity), R.id.retry_btn);
        TextView back = add(retry, new TextView(activity), R.id.back_btn);

        WebRetryView retryView = new WebRetryView(fragment, root);
        retryView.handleError(404);
        assertEquals("The page failed to load", description.getText().toString());
        retryView.handleError(WebViewClient.ERROR_UNKNOWN);
        assertEquals("Something went wrong with this page", description.getText().toString());
        assertEquals(View.VISIBLE, back.getVisibility());

        retryView.show();
        assertEquals(View.VISIBLE, retry.getVisibility());
        retryView.hide();
        assertEquals(View.GONE, retry.getVisibility());

        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
