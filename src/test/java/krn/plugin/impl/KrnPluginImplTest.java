/*
 * Checks that the KRN plugin is loaded once the app has started, and that KrnDelegate2 maps each
 * React root view tag to its hosting activity and launch model until the page is destroyed. One
 * test opens two KwaiRnActivity pages from links, reads their root tags, closes one by tag and
 * destroys both. It also checks that a link without a bundleId gives a container that never loads.
 * The other test opens a KRN dialog inside a web page host and checks that closing its tag
 * dismisses only the dialog. The helpers drain the main looper so posted setup work has run before
 * assertions read views.
 */
package krn.plugin.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.deeplink.UriIntentFactory;
import app.krn2.KrnDelegate2;

import androidx.fragment.app.FragmentManager;

import com.kuaishou.llcrm.R;
import com.kwai.kds.krn.api.page.KwaiKrnDialogFragment;
import com.kwai.kds.krn.api.page.KwaiRnActivity;
import com.kwai.kds.krn.api.page.KwaiRnFragment;
import com.kwai.llmerchant.tabview.LLKrnFragment;
import com.kwai.plugin.dva.Dva;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import dva.KrnDva;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import service.ServiceLocator;
import testing.ImBridgeCalls;
import testing.KrnDialogLinks;

/** The app's "krn" plugin from the start: it opens links through the KRN host and finds open pages by root tag and closes them. */
@RunWith(RobolectricTestRunner.class)
public class KrnPluginImplTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Turns the link into an intent through the factory the locator returns for this id, builds
     * and sets up the activity, then idles the main looper so work posted during setup has run
     * before the caller reads the page fragment.
     */
    private ActivityController<KwaiRnActivity> open(String link) {
        Intent intent = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(app, Uri.parse(link));
        ActivityController<KwaiRnActivity> page = Robolectric.buildActivity(KwaiRnActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * Finds the page fragment by the "krn_page" tag; if it is absent the cast yields null and the
     * callers' chained calls fail.
     */
    private static LLKrnFragment pageOf(ActivityController<KwaiRnActivity> activity) {
        return (LLKrnFragment) activity.get().getSupportFragmentManager().findFragmentByTag("krn_page");
    }

    @Test
    public void thePluginIsLoadedAtStartAndOpenPagesAreFoundByTheirRootTagsUntilTheyClose() {
        // Idling first lets startup work still queued on the main looper finish, so isLoaded is
        // not read too early.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Dva.instance().isLoaded(KrnDva.PLUGIN_NAME));
        assertTrue(KrnDva.INSTANCE.getPlugin() instanceof KrnPluginImpl);
        ActivityController<KwaiRnActivity> home = open("llcrm://krn?bundleId=SyvoRaCrmHome&componentName=Home");
        ActivityController<KwaiRnActivity> orders = open("llcrm://krn?bundleId=MerchantOrders&componentName=OrderList&tab=2");
        int homeTag = pageOf(home).getKrnDelegate().getReactRootView().getRootViewTag();
        int ordersTag = pageOf(orders).getKrnDelegate().getReactRootView().getRootViewTag();

        assertSame(home.get(), KrnDelegate2.INSTANCE.getActivity(homeTag));
        assertSame(orders.get(), KrnDelegate2.INSTANCE.getActivity(ordersTag));
        // The tab=2 query parameter of the second link reaches the launch options as the string
        // "2".
        assertEquals("2", KrnDelegate2.INSTANCE.getLaunchModel(ordersTag).getLaunchOptions().getString("tab"));
        assertTrue(pageOf(home).getContainerView().isLoaded());

        // closePage with true only makes the activity finish here; the test drives pause, stop and
        // destroy itself and checks the lookup is null only afterwards.
        KrnDelegate2.INSTANCE.closePage(homeTag, true);
        assertTrue(home.get().isFinishing());
        home.pause().stop().destroy();
        assertNull(KrnDelegate2.INSTANCE.getActivity(homeTag));
        assertSame(orders.get(), KrnDelegate2.INSTANCE.getActivity(ordersTag));
        orders.pause().stop().destroy();
        // After its destroy, the second page's launch model is gone as well as the first page's
        // activity.
        assertNull(KrnDelegate2.INSTANCE.getLaunchModel(ordersTag));

        // Without a bundleId the page still opens, but its container reports that nothing loaded.
        ActivityController<KwaiRnActivity> noBundle = open("llcrm://krn?componentName=NoBundle");
        assertFalse(pageOf(noBundle).getContainerView().isLoaded());
        noBundle.pause().stop().destroy();
    }

    /**
     * Runs pending transactions first so a just-committed dialog shows up in getFragments; returns
     * the first KwaiKrnDialogFragment found, or null while none is added.
     */
    private static KwaiKrnDialogFragment dialogOf(FragmentManager fragments) {
        fragments.executePendingTransactions();
        return (KwaiKrnDialogFragment) fragments.getFragments().stream().filter(f -> f instanceof KwaiKrnDialogFragment).findFirst().orElse(null);
    }

    @Test
    public void aKrnDialogPageIsFoundByItsRootTagAndClosingItDismissesItsDialog() throws InterruptedException {
        ActivityController<KwaiWebViewActivity> host = KrnDialogLinks.open("kwai://krndialog?bundleId=shop&componentName=Cart");
        FragmentManager fragments = host.get().getSupportFragmentManager();
        // The dialog is added asynchronously, so the test polls until it appears.
        ImBridgeCalls.waitFor(() -> dialogOf(fragments) != null);
        KwaiKrnDialogFragment dialog = dialogOf(fragments);
        // The KRN page lives in the dialog's child fragment manager, in the rn_container view, not
        // in the host's.
        KwaiRnFragment page = (KwaiRnFragment) dialog.getChildFragmentManager().findFragmentById(R.id.rn_container);
        int tag = page.getKrnDelegate().getReactRootView().getRootViewTag();

        // The dialog page's tag maps to the hosting web activity itself.
        assertSame(host.get(), KrnDelegate2.INSTANCE.getActivity(tag));
        KrnDelegate2.INSTANCE.closePage(tag, true);
        // Committing transactions and idling the looper lets the dismissal finish before isAdded
        // is checked.
        fragments.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertFalse(host.get().isFinishing());
        assertNull(KrnDelegate2.INSTANCE.getActivity(tag));
    }
}
