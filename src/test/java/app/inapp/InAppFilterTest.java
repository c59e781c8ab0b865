package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.kwai.inapp.InAppInitModule;
import com.velbeno.gifshow.util.rx.RxBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ConcurrentHashMap;

import app.inapp.api.InAppNoticeFilter;
import app.inapp.model.InAppNotice;
import app.inapp.report.InAppReporter;
import app.inpush.event.HideAllInPushEvent;
import app.inpush.event.InPushUpdateEvent;
import app.runtime.RuntimeFlags;

@RunWith(RobolectricTestRunner.class)
public class InAppFilterTest {

    @SuppressWarnings("unchecked")
    private static ConcurrentHashMap<String, InAppNoticeFilter> map(Object lazy) {
        return (ConcurrentHashMap<String, InAppNoticeFilter>) ((kotlin.Lazy<?>) lazy).getValue();
    }

    @After
    public void tearDown() {
        RuntimeFlags.splashShowing = false;
        map(InAppConfigRegistry.filterMapLazy).clear();
        map(InAppConfigRegistry.globalFilterMapLazy).clear();
    }

    @Test
    public void noticesPassTheChecksInOrder() {
        InAppNotice coupon = new InAppNotice("coupon", "1", "t", "c", false);
        InAppNotice forced = new InAppNotice("coupon", "2", "t", "c", true);
        // No filter for the business: shown.
        assertTrue(InAppFilter.instance.shouldShow(coupon));

        // The splash screen holds every notice back but a forced one.
        RuntimeFlags.splashShowing = true;
        assertFalse(InAppFilter.instance.shouldShow(coupon));
        assertEquals(10013, InAppReporter.getLastErrorCode());
        assertTrue(InAppFilter.instance.shouldShow(forced));
        RuntimeFlags.splashShowing = false;

        // The business filter decides for its type; a global filter comes first.
        map(InAppConfigRegistry.filterMapLazy).put("coupon", notice -> "1".equals(notice.getId()));
        assertTrue(InAppFilter.instance.shouldShow(coupon));
        assertFalse(InAppFilter.instance.shouldShow(new InAppNotice("coupon", "3", "t", "c", false)));
        map(InAppConfigRegistry.globalFilterMapLazy).put("quiet", notice -> false);
        assertFalse(InAppFilter.instance.shouldShow(coupon));
    }

    @Test
    public void viewsComeFromTheCreatorOfTheBusinessType() {
        View view = new View(RuntimeEnvironment.getApplication());
        InAppConfigRegistry.instance.getToastMap().put("coupon", notice -> view);
        assertSame(view, InAppViewProvider.instance.createView(new InAppNotice("coupon", "1", "t", "c", false)));
        assertNull(InAppViewProvider.instance.createView(new InAppNotice("other", "1", "t", "c", false)));
    }

    @Test
    public void hideAllTurnsInPushOffUntilTheSettingsChange() throws InterruptedException {
        InAppInitModule module = new InAppInitModule();
        module.execute();
        assertTrue(module.inPushEnabled);
        RxBus.INSTANCE.post(new HideAllInPushEvent());
        assertFalse(awaitInPush(module, false));
        RxBus.INSTANCE.post(new InPushUpdateEvent());
        assertTrue(awaitInPush(module, true));
    }

    /** The bus is shared: while another thread posts, an event is delivered on that thread, a little later. */
    private static boolean awaitInPush(InAppInitModule module, boolean expected) throws InterruptedException {
        for (int i = 0; i < 100 && module.inPushEnabled != expected; i++) {
            Thread.sleep(20);
        }
        return module.inPushEnabled;
    }
}
