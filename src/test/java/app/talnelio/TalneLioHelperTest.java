package app.talnelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;
import com.velbeno.gifshow.page.cost.InternalTraceImpl;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TalneLioHelperTest {

    static final class Host implements TraceHost {
        final TraceRegistryBean registry = new TraceRegistryBean();

        @Override public boolean isReady() { return true; }
        @Override public void onLoadSucceeded() { }
        @Override public void onLoadFailed() { }
        @Override public void onHostHidden() { }
        @Override public TraceRegistryBean getRegistry() { return registry; }
        @Override public List<StageDecorators.StageDecorator> getDecorators() { return null; }
        @Override public void setLatestPage(Object latestPage) { }
        @Override public void bindFragment(RecyclerFragment<?> fragment) { }
        @Override public void unbindFragment(RecyclerFragment<?> fragment) { }
    }

    static final class Owner implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Test
    public void pagesWithOneBizTypeAndPageIdShareOneTrace() {
        Host host = new Host();
        host.registry.bizType = "talnelioTest";
        host.registry.pageId = "home";
        TalneLioHelper.markResumed(host);
        TalneLioHelper.markCreated(host);
        HomeFeedResponse response = new HomeFeedResponse();
        response.mCostInfo = Collections.singletonMap("serverCost", 120L);
        TalneLioHelper.recordFeedResponse(host, response);

        InternalTraceImpl trace = (InternalTraceImpl) TraceManager2.traces.get("talnelioTest_home");
        assertEquals(Long.valueOf(120), trace.getCosts().get("serverCost"));
        assertEquals(2, trace.getCosts().size());

        Owner first = new Owner();
        assertSame(trace, TraceManager2.obtainTrace(host.registry, first, null));
        assertSame(TraceManager2.noOpTrace, TraceManager2.obtainTrace(host.registry, new Owner(), null));
    }
}
