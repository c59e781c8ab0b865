package startup;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.AppStartupPreference;
import server.ApiServer;
import testing.StartupAnswers;

@RunWith(RobolectricTestRunner.class)
public class SystemStartupTest {

    @After
    public void reset() {
        ApiServer.get().startup.put("videoModelCrowdTag", JsonNull.INSTANCE);
    }

    /** Waits until the startup request in flight (the app start sends one) has been answered. */
    private static void awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 100 && SystemStartup.state == 1; i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void theAppStartFetchesTheStartupConfig() throws Exception {
        awaitAnswer();
        assertEquals(2, SystemStartup.state);
        assertEquals("COLD_START", ApiServer.get().startup.lastRequest().get("requestTiming").getAsString());
    }

    @Test
    public void startupConfigReachesTheRegisteredConsumers() throws Exception {
        awaitAnswer();
        ApiServer.get().startup.put("videoModelCrowdTag", new JsonPrimitive("crowd_s"));
        String heldDiff = new StartupResponseProcessor().getDiffInfo().getDiff();
        StartupAnswers.request(() -> "crowd_s".equals(AppStartupPreference.getVideoModelCrowdTag()));

        assertEquals(2, SystemStartup.state);
        // The common parameters' crowd tag reads what the startup config's consumer wrote.
        assertEquals("crowd_s", AppStartupPreference.getVideoModelCrowdTag());
        assertEquals("COLD_START", ApiServer.get().startup.lastRequest().get("requestTiming").getAsString());
        assertEquals(heldDiff, ApiServer.get().startup.lastRequest().get("diffInfo").getAsString());
        // The next request tells the server which config the client now holds.
        assertEquals(StartupRegistry.configManager.getLatestConfig().get("diffInfo").getAsString(),
                new StartupResponseProcessor().getDiffInfo().getDiff());
    }

    @Test
    public void theNextStartsRequestCarriesTheStartupCrowdTag() throws Exception {
        ApiServer.get().startup.put("videoModelCrowdTag", new JsonPrimitive("crowd_n"));
        StartupAnswers.request(() -> "crowd_n".equals(AppStartupPreference.getVideoModelCrowdTag()));
        // The start after that sends its request through the app's client, the tag in its common parameters.
        StartupAnswers.request(() -> true);
        assertEquals("crowd_n", ApiServer.get().startup.lastRequest().get("videoModelCrowdTag").getAsString());
    }
}
