package app.support.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import response.ApiResponse;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppSupportConfigHolderTest {

    @Test
    public void fetchesTheNamedConfigsThroughTheAppsApi() {
        JsonObject splash = new JsonObject();
        splash.addProperty("interval", 30);
        ApiServer.get().appSupportConfigs.publish("splash", splash);
        ApiServer.get().appSupportConfigs.publish("upgrade", new JsonObject());

        AppSupportConfigApi api = (AppSupportConfigApi) AppSupportConfigHolder.appSupportApi.getValue();
        ApiResponse<JsonObject> answer = api.fetchAppSupportConfigs(
                Collections.<String, Object>singletonMap("keys", "splash")).blockingFirst();

        assertEquals(1, answer.getResult());
        JsonObject configs = answer.body().getAsJsonObject("configs");
        assertEquals(30, configs.getAsJsonObject("splash").get("interval").getAsInt());
        assertFalse(configs.has("upgrade"));
        assertTrue(api.fetchAppSupportConfigs(Collections.<String, Object>emptyMap()).blockingFirst().body()
                .getAsJsonObject("configs").has("upgrade"));
    }
}
