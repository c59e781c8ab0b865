package route.kinsight;

import static org.junit.Assert.assertEquals;

import com.kwai.framework.model.router.RouteType;

import java.util.Arrays;

import org.junit.Test;

/** With no patch installed the insight route is the KINSIGHT route over its two hosts. */
public class KinsightRouteTest {

    @Test
    public void unpatchedRouteUsesItsTwoInsightHosts() {
        KinsightRoute route = new KinsightRoute();
        assertEquals(RouteType.KINSIGHT, route.getRouteType());
        assertEquals(Arrays.asList("insights.primary.example", "insights.secondary.example"), route.getHosts());
        assertEquals(RouteType.KINSIGHT, RouteType.nameOf(route.getName()));
    }
}
