package init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.home.LLHomeActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import service.ServiceLocator;
import testing.PhoneLogin;

/** The start-up tasks held for the home page run when the login opens it. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityHostImplTest {

    @Test
    public void pendingTasksRunWhenTheLoginOpensTheHome() throws Exception {
        HomeActivityHost host = ServiceLocator.get(-2118755940);
        AtomicInteger runs = new AtomicInteger();
        host.addPendingTask(runs::incrementAndGet);

        PhoneLogin.logIn();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LLHomeActivity.class.getName(), home.getComponent().getClassName());
        LLHomeActivity activity = Robolectric.buildActivity(LLHomeActivity.class, home).setup().get();

        assertEquals(1, runs.get());
        assertSame(activity, host.getHomeActivity());
        assertTrue(host.getPendingTasks().isEmpty());
        // The start-up task supplier answers its look-up; no plugin hands in a task here.
        assertTrue(((InitTaskSupplier) ServiceLocator.get(1809775199)).get().isEmpty());
        QCurrentUser.me().logout();
    }
}
