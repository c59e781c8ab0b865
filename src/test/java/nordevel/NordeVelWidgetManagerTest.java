package nordevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velbeno.gifshow.util.rx.RxBus;

import events.AtUserClearEvent;
import events.AtUserReloadEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferenceHolder;
import utils.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class NordeVelWidgetManagerTest {

    @Test
    public void reloadsSavedMentionsAndClearsThem() throws InterruptedException {
        NordeVelWidgetManager manager = NordeVelWidgetManager.INSTANCE;
        PreferenceHolder.PREFERENCES.edit()
                .putString(JsonUtils.keyPrefix("user") + "last_editor_at_user_list", "hi @ann(11) and @bob(22)")
                .commit();
        RxBus.INSTANCE.post(new AtUserReloadEvent());
        // The bus is shared: while another thread posts, the event reaches the main thread a little later.
        for (int i = 0; i < 100 && manager.getAtUsers().size() != 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<NordeVelWidgetManager.AtUserWrapper> users = manager.getAtUsers();
        assertEquals(2, users.size());
        assertEquals("ann", users.get(0).userName);
        assertEquals("22", users.get(1).id);
        RxBus.INSTANCE.post(new AtUserClearEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.getAtUsers().isEmpty());
    }

    @Test
    public void skipsTextWithoutMentions() {
        assertTrue(NordeVelWidgetManager.INSTANCE.parseAtUsers("no one @here").isEmpty());
    }
}
