package app.menu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.home.LLHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.AppLogin;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelPresenterTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void homeWrapsItsContentInTheSlidingMenuAndOpensItOnRequest() {
        AppLogin.newUser();
        LLHomeActivity home = Robolectric.buildActivity(LLHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SlidingPanelPresenter presenter = LLHomeActivity.menuContainer;
        assertNotNull(presenter);
        assertNotNull(presenter.slidingLayout);
        SlidingPanelViewModel.obtain(home).openSubject.onNext(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(presenter.visibilitySubject.hasComplete());
    }
}
