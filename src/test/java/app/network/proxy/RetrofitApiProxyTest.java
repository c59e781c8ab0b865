package app.network.proxy;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import networkapi.NetworkApi;
import service.ServiceLocator;

/** The NetworkApi service (IoC key -1625817566) sends its calls through the app's routes to the app's server. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitApiProxyTest {

    @Test
    public void callsReachTheServerThroughTheRoutes() {
        NetworkApi api = ServiceLocator.get(-1625817566);
        assertEquals(404, api.fetchWithParams("rest/n/no/post", "k", "v", null).blockingFirst().getResult());
        assertEquals(404, api.fetchTiming("rest/n/no/timing", null).blockingFirst().getResult());
    }
}
