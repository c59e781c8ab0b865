package providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import com.kuaishou.android.vader.Channel;

import app.channel.PreferencesFactory;
import app.session.SessionManager;
import app.store.LiveStore;
import appenv.AppEnv;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreFactoryTest {

    @Test
    public void eachChannelStoreNumbersItsRecords() {
        ServiceModule module = new ServiceModule(null, "vader-config");
        PreferencesFactory preferences = Context::getSharedPreferences;
        LiveStore realTime = StoreFactory.create(module, AppEnv::getAppContext, () -> preferences, () -> null,
                () -> SessionManager.INSTANCE).get();
        LiveStore highFreq = SecondaryStoreFactory.create(module, AppEnv::getAppContext, () -> preferences, () -> null,
                () -> SessionManager.INSTANCE).get();

        assertEquals(Channel.REAL_TIME, realTime.channel);
        assertEquals(1L, realTime.nextSeqId());
        assertEquals(2L, realTime.nextSeqId());
        assertEquals(Channel.HIGH_FREQ, highFreq.channel);
        assertEquals(1L, highFreq.nextSeqId());
        assertEquals("vader-config", ConfigStringFactory.create(module).get());
        try {
            ConfigStringFactory.create(new ServiceModule(null, null)).get();
            fail("a module without config must be refused");
        } catch (NullPointerException expected) {
        }
    }
}
