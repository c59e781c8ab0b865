package app.garnobex;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.kwai.framework.model.user.QCurrentUser;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The follow-login entrance hides when a login ends well or a login event names the user now logged in. */
@RunWith(RobolectricTestRunner.class)
public class GarnoBexLoginEventsTest {

    @After
    public void tearDown() {
        QCurrentUser.me().logout();
    }

    @Test
    public void loginEventForCurrentUserHidesEntrance() {
        View entrance = new View(RuntimeEnvironment.getApplication());
        new GarnoBexPresenter(entrance);
        QCurrentUser.me().login("42", "n", "t");
        LoginEventHandler.INSTANCE.onLoginEvent(1, "follow", "7");
        assertEquals(View.VISIBLE, entrance.getVisibility());
        LoginEventHandler.INSTANCE.onLoginEvent(1, "follow", "42");
        assertEquals(View.GONE, entrance.getVisibility());
    }

    @Test
    public void successfulResultHidesEntranceAndIsPassedOn() {
        View entrance = new View(RuntimeEnvironment.getApplication());
        List<Object> results = new ArrayList<>();
        new LoginCompletionCallback(new GarnoBexPresenter(entrance), results::add).onResult(false);
        assertEquals(View.VISIBLE, entrance.getVisibility());
        new LoginCompletionCallback(new GarnoBexPresenter(entrance), results::add).onResult(true);
        assertEquals(View.GONE, entrance.getVisibility());
        assertEquals(2, results.size());
    }
}
