/*
 * Builds the home for a logged-in user, takes the home tab's container view from the tab view's
 * manager, and looks up the KRN host registered for that view's root tag. While the home lives,
 * the host holds the same KRN context as the view and the home activity itself. After pause, stop
 * and destroy, the registry has no host left for that tag.
 */
package com.kwai.llmerchant.tabview;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.kuaishou.krn.page.KrnReactContainerView;
import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.home.LLHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.context.KrnContextRegistry;
import app.host.KrnContextHolder;
import testing.AppLogin;

/** The home tab's KRN page is found by its root tag while the home lives, as the other tabs' pages are. */
@RunWith(RobolectricTestRunner.class)
public class TabviewTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void theHomeTabsPageIsFoundByItsRootTagWhileTheHomeLives() {
        AppLogin.newUser();
        ActivityController<LLHomeActivity> home = Robolectric.buildActivity(LLHomeActivity.class).setup();
        KrnReactContainerView page = ((Tabview) home.get().findViewById(R.id.id_tabview)).getTabviewManager().homeFrame;

        // A missing host would fail here as a NullPointerException on the next line rather than as
        // an assertion message.
        KrnContextHolder host = KrnContextRegistry.getHost(page.getRootTag());
        assertSame(page.getKrnContext(), host.getKrnContext());
        assertSame(home.get(), host.getActivity());
        // The home is taken through pause and stop before destroy, the order Android uses, and the
        // registry entry must be gone once destroy has run.
        home.pause().stop().destroy();
        assertNull(KrnContextRegistry.getHost(page.getRootTag()));
    }
}
