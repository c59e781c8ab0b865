package app.yoda.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.LaunchModel;
import com.kwai.yoda.v2.YodaWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultPageActionManagerTest {

    @Test
    public void thePageSitsInTheSwipeLayoutAndOpensNewPagesInTheWebScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultPageActionManager manager = new DefaultPageActionManager(activity, new YodaBaseWebView(activity));

        assertSame(manager.swipeBackHelper, ((ViewGroup) activity.getWindow().getDecorView()).getChildAt(0));
        manager.onUrlLoad("none");
        assertFalse(manager.swipeBackHelper.isEnabled());

        LaunchModel model = new LaunchModel.Builder("https://example.com/page").build();
        manager.onLaunch(model);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YodaWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertSame(model, started.getSerializableExtra("model"));
    }
}
