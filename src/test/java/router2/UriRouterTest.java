package router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import callback.MapMarker;
import chain.task.ChainTask;
import interceptor.RouteInterceptor;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import result.RouteResult;
import router3.RouteRequest;

@RunWith(RobolectricTestRunner.class)
public class UriRouterTest {

    static final class RecordingTask extends ChainTask {
        final List<String> steps = new ArrayList<>();

        @Override
        public void proceed(@NonNull RouteRequest request, @NonNull MapMarker callback) {
            steps.add("proceed");
        }

        @Override
        public boolean accepts(@NonNull RouteRequest request) {
            return true;
        }
    }

    static final class Outcome implements MapMarker {
        RouteResult result;
        boolean proceeded;

        @Override
        public void onProceed() {
            proceeded = true;
        }

        @Override
        public void onResult(@NonNull RouteResult result) {
            this.result = result;
        }
    }

    @After
    public void tearDown() {
        UriRouter.routesByPath.clear();
        UriRouter.patternRoutes.clear();
    }

    private static RouteRequest request(String url) {
        return RouteRequest.create(RuntimeEnvironment.getApplication(), url);
    }

    @Test
    public void registeredRouteRunsItsTaskThroughItsInterceptors() {
        RecordingTask task = new RecordingTask();
        List<String> seen = new ArrayList<>();
        RouteInterceptor pass = (request, callback) -> {
            seen.add("check");
            callback.onProceed();
        };
        UriRouter.registerRoute("kwai://profile", new DefaultRoute("kwai://profile", "profile",
                Collections.singletonList(pass), task, "profile"));

        DefaultRoute route = UriRouter.findRoute("kwai://profile");
        route.handler.addInterceptors(route.getInterceptors());
        route.handler.execute(request("kwai://profile/12"), new Outcome());

        assertEquals(Collections.singletonList("check"), seen);
        assertEquals(Collections.singletonList("proceed"), task.steps);
        assertNull(UriRouter.findRoute("kwai://other"));
    }

    @Test
    public void anInterceptorResultEndsTheChainBeforeTheTask() {
        RecordingTask task = new RecordingTask();
        RouteResult denied = new RouteResult(403, "login needed");
        List<String> seen = new ArrayList<>();
        RouteInterceptor stop = (request, callback) -> callback.onResult(denied);
        RouteInterceptor after = (request, callback) -> seen.add("after");
        task.addInterceptors(Arrays.asList(stop, after));

        Outcome outcome = new Outcome();
        task.execute(request("kwai://wallet"), outcome);

        assertSame(denied, outcome.result);
        assertFalse(outcome.proceeded);
        assertTrue(seen.isEmpty());
        assertTrue(task.steps.isEmpty());
    }

    @Test
    public void patternRoutesMatchFromTheStartAndWithATrailingSlash() {
        PatternRoute route = new PatternRoute("kwai://live/\\d+/", "live", null, new RecordingTask(), null);
        UriRouter.registerPatternRoute(route);

        assertSame(route, UriRouter.matchPatternRoute("kwai://live/42"));
        assertNull(UriRouter.matchPatternRoute("open kwai://live/42/"));
        assertTrue(route.uri.startsWith("^"));
    }
}
