package dl;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import com.kwai.sdk.eve.EveManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pd0.FeatureValue;

@RunWith(RobolectricTestRunner.class)
public class EveManagerWrapperTest {
    @Test
    public void providerRegisteredBeforeInitRunsOnceEngineIsReady() throws Exception {
        EveManagerWrapper.INSTANCE.registerFeatureProvider("wrapper_test", value -> new FeatureValue("seen " + value.value()));

        EveTestSupport.ensureReady();

        assertEquals("seen x", EveManager.INSTANCE.getDataCenter().provide("wrapper_test", new FeatureValue("x")).value());
        assertEquals(Build.MODEL, EveManagerWrapper.INSTANCE.getFeatureValue("APP", "device"));
        assertEquals(0, EveManagerWrapper.INSTANCE.dispatcher.pendingCount());
    }
}
