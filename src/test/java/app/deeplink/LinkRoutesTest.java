/*
 * Checks where links land when they arrive through two entry points. The loadUri helper sends a
 * JSON call to the bridge's platform namespace with no activity, drains the main looper and
 * returns the first answer as text. The tests then read the started intent from the Robolectric
 * application shadow. The router tests get a UriRouter from the service locator and dispatch
 * either against a fresh FragmentActivity or against the application itself, checking the return
 * code and the fragments or activities that result.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kwai.bridge.BridgeCenter;
import com.kwai.component.welvilio.detail.KoiHalfRnFragment;
import com.kwai.component.welvilio.detail.KoiKrnDetailUriHandler2;
import com.kwai.kds.krn.api.page.KwaiKrnDialogFragment;
import com.kwai.kds.krn.api.page.KwaiRnActivity;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.bridge3.BridgeCallback;
import service.ServiceLocator;

/** Links opened by a page's platform.loadUri and through the app's URI router. */
@RunWith(RobolectricTestRunner.class)
public class LinkRoutesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the first answer's text, so an answer map prints as {success=true} and an error
     * prints as "error <code>". If neither callback has run once the looper is idle, results is
     * empty and get(0) throws.
     */
    private Object loadUri(String url) {
        List<Object> results = new ArrayList<>();
        // The url is pasted into the JSON without escaping, so every link passed here must be free
        // of quotes and backslashes.
        BridgeCenter.callBridge(null, "platform", "loadUri", "{\"url\":\"" + url + "\"}", new BridgeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                results.add(data);
            }

            @Override
            public void onError(int code, String message, android.os.Bundle data) {
                results.add("error " + code);
            }
        });
        // Drains the main-looper tasks so that an answer posted there is in results before it is
        // read.
        ShadowLooper.idleMainLooper();
        return results.get(0).toString();
    }

    @Test
    public void pageLinksOpenTheirScreens() {
        assertEquals("{success=true}", loadUri("kwai://krn?bundleId=shop&componentName=Cart"));
        // Each getNextStartedActivity call pops the oldest intent not yet read, so each link is
        // checked against its own intent.
        Intent krn = shadowOf(app).getNextStartedActivity();
        assertEquals(KwaiRnActivity.class.getName(), krn.getComponent().getClassName());
        assertEquals("shop", krn.getData().getQueryParameter("bundleId"));

        assertEquals("{success=true}", loadUri("kwai://webview?url=https%3A%2F%2Fshop.example.com%2Fa"));
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(KwaiYodaWebViewActivity.class.getName(), web.getComponent().getClassName());

        assertEquals("{success=true}", loadUri("https://shop.example.com/b"));
        Intent https = shadowOf(app).getNextStartedActivity();
        assertEquals("https://shop.example.com/b", https.getStringExtra(KwaiWebViewActivity.KEY_URL));
        // The bridge call passes no activity, and the intent for this link is expected to carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((https.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // A scheme that no route knows gets success=false, and no intent is read for it.
        assertEquals("{success=false}", loadUri("llcrm://nowhere"));
    }

    @Test
    public void routerLinksReachTheirHandlers() {
        UriRouter router = ServiceLocator.get(1313330233);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Moving the wall clock 5000 ms past the elapsed time and zeroing lastClickTime keeps the
        // koiPage open from counting as a repeat of an earlier one.
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 5000);
        KoiKrnDetailUriHandler2.lastClickTime = 0;

        // dispatch returns 0 for a handled link and 1 for a link with no handler, as the nowallet
        // case shows.
        assertEquals(0, router.dispatch(activity, Uri.parse("kwai://koiPage?bundleId=EcologyKoi&componentName=Page&userID=42&isHalf=0"), null));
        assertEquals(0, router.dispatch(activity, Uri.parse("kwai://krndialog?bundleId=shop&componentName=Cart"), null));
        // Both fragments are added through posted work and pending transactions, so both are
        // flushed before the look-ups.
        ShadowLooper.idleMainLooper();
        fragments.executePendingTransactions();
        assertEquals("42", ((KoiHalfRnFragment) fragments.findFragmentByTag("KoiHalfRnFragment")).authorId);
        assertTrue(fragments.getFragments().stream().anyMatch(f -> f instanceof KwaiKrnDialogFragment));

        // The inner link is percent-encoded so that its own query stays inside the krnScheme
        // parameter. The wrapper then starts it as a React Native activity with bundleId panel.
        assertEquals(0, router.dispatch(activity, Uri.parse("kwai://koiPanelWrapper?krnScheme="
                + Uri.encode("kwai://krn?bundleId=panel&componentName=P")), null));
        Intent panel = shadowOf(app).getNextStartedActivity();
        assertEquals(KwaiRnActivity.class.getName(), panel.getComponent().getClassName());
        assertEquals("panel", panel.getData().getQueryParameter("bundleId"));

        assertEquals(0, router.dispatch(activity, Uri.parse("kwai://mywallet?source=home"), null));
        assertEquals(1, router.dispatch(activity, Uri.parse("kwai://nowallet"), null));
    }

    @Test
    public void aLinkDispatchedFromTheApplicationOpensInANewTask() {
        UriRouter router = ServiceLocator.get(1313330233);
        // Here the context is the application rather than an activity, and the started web view
        // intent must still carry FLAG_ACTIVITY_NEW_TASK.
        assertEquals(0, router.dispatch(app, Uri.parse("llcrm://yodaweb?url=https%3A%2F%2Fshop.example.com%2Fc"), null));

        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(KwaiYodaWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
