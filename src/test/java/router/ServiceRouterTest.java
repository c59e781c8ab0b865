package router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.model.router.RouteType;

import calls.ApiCallFactory;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import schedulers.AppSchedulers;

/** Business route services: one cached service per name and auth flag, defaults for unknown names, uncached for other retry counts. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRouterTest {

    @Test
    public void servicesAreCachedPerNameAndAuth() {
        RouteService tokenApi = ServiceRouter.getService("api", true, 10);
        assertNotNull(tokenApi);
        assertSame(tokenApi, ServiceRouter.getService("api", true, 0));
        assertNotSame(tokenApi, ServiceRouter.getService("api", false, 10));
        assertSame(ServiceRouter.defaultTokenService, ServiceRouter.getService("", true, 10));
        assertSame(ServiceRouter.defaultPlainService, ServiceRouter.getService("", false, -1));
        // An unknown business name falls back to the default service and is not cached.
        assertSame(ServiceRouter.defaultPlainService, ServiceRouter.getService("gameCenter", false, 10));
        assertTrue(!ServiceRouter.plainServices.containsKey("gameCenter"));
        // Another retry count builds a new service each time.
        assertNotSame(ServiceRouter.getService("api", true, 3), ServiceRouter.getService("api", true, 3));
    }

    @Test
    public void aliasesResolveToRouteTypes() {
        assertEquals(RouteType.API, ServiceRouter.routeTypeOf("api"));
        assertEquals(RouteType.ZT, ServiceRouter.routeTypeOf("zt"));
        // "ad" is an alias of "apie", which is no route here.
        assertNull(ServiceRouter.routeTypeOf("ad"));
    }

    @Test
    public void authOffClearsParamsAndUsesDefaultCallFactory() {
        RouteServiceConfig plain = new RouteServiceConfig(RouteType.API, AppSchedulers.NETWORK, false);
        RouteServiceConfig token = new RouteServiceConfig(RouteType.API, AppSchedulers.NETWORK, true);
        assertTrue(plain.createParamsInterceptor() instanceof ParamsResetInterceptor);
        assertTrue(plain.createCallAdapterFactory() instanceof DefaultCallFactory);
        assertEquals(ApiCallFactory.class, token.createCallAdapterFactory().getClass());

        Map<String, String> params = new HashMap<>();
        params.put("token", "t");
        ((ParamsResetInterceptor) plain.createParamsInterceptor()).processParams(params);
        assertTrue(params.isEmpty());
    }
}
