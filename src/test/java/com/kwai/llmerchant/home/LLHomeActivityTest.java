/*
 * Logs a fresh user in with AppLogin, builds LLHomeActivity through Robolectric and waits on its
 * static ready flag before acting. One test feeds two home links as new intents to the same
 * controller and reads the current tag from the tab view's manager. The other destroys the home
 * and inspects the side-menu presenter held in a static field. The After step logs out so each
 * test begins without a session.
 */
package com.kwai.llmerchant.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.tabview.Tabview;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.deeplink.UriIntentFactory;
import io.reactivex.disposables.CompositeDisposable;
import service.ServiceLocator;
import syvora.ui.SideBarPresenter;
import testing.AppLogin;
import testing.ImBridgeCalls;

/** Home links reach the running home (a single-task page), which selects each link's tab on its own tab view; a closed home lets go of its side menu. */
@RunWith(RobolectricTestRunner.class)
public class LLHomeActivityTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void twoHomeLinksInARowLeaveOneHomeOnTheTabOfTheLast() throws Exception {
        AppLogin.newUser();
        ActivityController<LLHomeActivity> home = Robolectric.buildActivity(LLHomeActivity.class).setup();
        ImBridgeCalls.waitFor(() -> LLHomeActivity.ready);
        for (String tag : new String[] {"message", "mine"}) {
            // The intent factory is fetched from the service locator by its numeric key; the
            // link's tag query parameter names the tab to select.
            Intent link = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(home.get(),
                    Uri.parse("llcrm://home?tag=" + tag));
            // The system hands a link of a single-task page to the running page instead of starting another.
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                    link.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0).launchMode);
            // newIntent delivers the link to the already-running activity, as the single-task mode
            // checked above requires, so no second home is built.
            home.newIntent(link);
        }
        // The last link wins: after "message" and then "mine", the current tag is "mine".
        assertEquals("mine", ((Tabview) home.get().findViewById(R.id.id_tabview)).getTabviewManager().currentTag);
    }

    @Test
    public void closingTheHomeReleasesItsSideMenu() throws Exception {
        AppLogin.newUser();
        ActivityController<LLHomeActivity> home = Robolectric.buildActivity(LLHomeActivity.class).setup();
        ImBridgeCalls.waitFor(() -> LLHomeActivity.ready);
        // The presenter and its disposables are captured before destroy, because the assertions
        // inspect the objects that this home held.
        SideBarPresenter menu = LLHomeActivity.menuContainer;
        CompositeDisposable subscriptions = menu.disposables;
        home.destroy();
        assertTrue(subscriptions.isDisposed());
        assertFalse(menu.contentAttached);
    }
}
