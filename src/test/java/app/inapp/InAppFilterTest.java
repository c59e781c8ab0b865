package app.inapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwai.inapp.InAppInitModule;
import com.velbeno.gifshow.util.rx.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.inpush.event.HideAllInPushEvent;
import app.inpush.event.InPushUpdateEvent;

@RunWith(RobolectricTestRunner.class)
public class InAppFilterTest {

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
