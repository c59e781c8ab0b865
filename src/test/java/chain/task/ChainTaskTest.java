package chain.task;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import org.robolectric.RuntimeEnvironment;

import callback.MapMarker;
import result.RouteResult;
import router3.RouteRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A chain task runs its interceptors in order before proceeding; a result from one ends the route. */
@RunWith(RobolectricTestRunner.class)
public class ChainTaskTest {

    private final List<String> log = new ArrayList<>();

    private ChainTask task(boolean accepts) {
        return new ChainTask() {
            @Override
            public void proceed(@NonNull RouteRequest request, @NonNull MapMarker callback) {
                log.add("proceed");
            }

            @Override
            public boolean accepts(@NonNull RouteRequest request) {
                return accepts;
            }
        };
    }

    private MapMarker callback() {
        return new MapMarker() {
            @Override
            public void onProceed() {
                log.add("next");
            }

            @Override
            public void onResult(@NonNull RouteResult result) {
                log.add("result");
            }
        };
    }

    private RouteRequest request() {
        return RouteRequest.create(RuntimeEnvironment.getApplication(), "kwai://home");
    }

    @Test
    public void interceptorsRunInOrderThenProceed() {
        task(true).addInterceptors(Arrays.asList(
                (request, callback) -> { log.add("a"); callback.onProceed(); },
                (request, callback) -> { log.add("b"); callback.onProceed(); }))
                .execute(request(), callback());
        assertEquals(Arrays.asList("a", "b", "proceed"), log);
    }

    @Test
    public void interceptorResultEndsTheChain() {
        task(true).addInterceptors(Arrays.asList(
                (request, callback) -> callback.onResult(new RouteResult(0, "handled")),
                (request, callback) -> log.add("second")))
                .execute(request(), callback());
        assertEquals(Arrays.asList("result"), log);
    }

    @Test
    public void rejectedRequestGoesToTheNextTask() {
        task(false).addInterceptors(Arrays.asList((request, callback) -> log.add("a")))
                .execute(request(), callback());
        assertEquals(Arrays.asList("next"), log);
    }
}
