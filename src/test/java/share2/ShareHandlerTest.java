package share2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.dorlatec.PluginLoaderContext;
import shareevent.SharePanelListener;
import sharing.SharePanelView;

@RunWith(RobolectricTestRunner.class)
public class ShareHandlerTest {

    @Test
    public void panelFailsAfterTimeoutWhileScriptEngineNotReady() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> failures = new ArrayList<>();
        ShareHandler handler = (ShareHandler) new ShareHandlerFactory().createHandler("SOCIAL");
        handler.startShare(activity, "SocialShareBundle", (m, i) -> null, "panel", new SharePanelListener() {
            @Override
            public void onPanelReady(SharePanelView panel) {
                throw new AssertionError("no engine, no panel");
            }

            @Override
            public void onPanelFailed(int code) {
                failures.add(code);
            }
        });
        assertTrue(handler.session instanceof PluginLoaderContext);
        ShadowLooper.idleMainLooper(14000, TimeUnit.MILLISECONDS);
        assertTrue(failures.isEmpty());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(List.of(PluginLoaderContext.ERROR_TIMEOUT), failures);
    }
}
