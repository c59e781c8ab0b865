package app.popup3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.kwai.library.widget.popup.common.Popup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import custom.CustomPopBuilder;
import pop.CustomPopCreator;
import pop.KwaiPop;
import retry.RetryPolicy;
import service.ServiceLocator;

/** A pop that cannot show yet is re-created and retried on its timer until its retries run out. */
@RunWith(RobolectricTestRunner.class)
public class PopupRetryTest {

    private static RetryManager retryManager() {
        return (RetryManager) ServiceLocator.get(-1442571954);
    }

    @After
    public void release() {
        retryManager().release();
    }

    private static List<String> record(CustomPopBuilder builder) {
        List<String> events = new ArrayList<>();
        builder.setListener(new PopupListener() {
            @Override
            public void onCreated(Popup pop) {
                events.add("created");
            }

            @Override
            public void onShow(Popup pop) {
                events.add("show");
            }

            @Override
            public void onDismiss(Popup pop) {
                events.add(pop == null ? "dropped" : "dismiss");
            }

            @Override
            public void onDismissWithCode(Popup pop, int dismissCode) {
            }
        });
        return events;
    }

    @Test
    public void loginPopIsRetriedUntilItsRetriesRunOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomPopBuilder builder = new CustomPopBuilder(activity, "login_pop", android.R.layout.simple_list_item_1);
        builder.needLogin = true;
        builder.retryPolicy = new RetryPolicy(2, 1000L);
        List<String> events = record(builder);

        new CustomPopCreator().create(builder).show();
        assertTrue(retryManager().retryTasks.containsKey("login_pop"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(builder.retrying);
        assertEquals(Integer.valueOf(1), retryManager().retryCounts.get("login_pop"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals(Integer.valueOf(2), retryManager().retryCounts.get("login_pop"));
        assertFalse(retryManager().retryTasks.containsKey("login_pop"));
        assertEquals(List.of("dropped"), events);
    }

    @Test
    public void openPopShowsItsLayoutAndIsNotRetried() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomPopBuilder builder = new CustomPopBuilder(activity, "open_pop", android.R.layout.simple_list_item_1);
        builder.retryPolicy = new RetryPolicy(2, 1000L);
        List<String> events = record(builder);
        KwaiPop pop = new CustomPopCreator().create(builder);

        pop.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(pop.isShowing());
        assertNotNull(pop.getPopupView());
        assertTrue(events.contains("show"));
        assertNull(retryManager().retryTasks.get("open_pop"));
    }
}
