package app.calnoro;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.tkruntime.v8.V8Object;
import com.zalnedex.core.component.EventData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.TraceConfig;
import networktrace.NetworkBridgeTracer;

/** A view section sums its calls, counts made views and styles, and takes network costs the bridge traced. */
@RunWith(RobolectricTestRunner.class)
public class ViewPerfReportTest {
    private static final String BUNDLE = "calnoro-bundle";
    private static final String SESSION = "calnoro-session";
    private final boolean traceWas = TraceConfig.enabled;

    @After
    public void restore() {
        NetworkBridgeTracer.getInstance().removeBundle(BUNDLE);
        TraceConfig.enabled = traceWas;
    }

    private static CallRecord record(String name, Object nativeObject, float cost) {
        V8Object object = new V8Object();
        object.setNativeObject(nativeObject);
        CallRecord record = new CallRecord(name, object);
        record.cost = cost;
        return record;
    }

    @Test
    public void sectionCountsViewsAndTakesTracedNetworkCost() {
        TraceConfig.enabled = true;
        EventData component = new EventData() {
            @Override
            public View prepareViewInstance() {
                return null;
            }
        };
        ViewPerfReport report = new ViewPerfReport(1L, "biz", BUNDLE, SESSION, "view", "render");
        CallStats created = new CallStats("new_Text");
        created.actions.add(record("new_Text", component, 2f));
        CallStats styled = new CallStats("text_set_style");
        styled.actions.add(record("set", null, 1f));
        styled.actions.add(record("set", null, 1f));
        CallStats fetch = new CallStats("invoke_TKNetwork_fetch");
        fetch.actions.add(record("fetch", null, 9f));
        report.details.put(created.name, created);
        report.details.put(styled.name, styled);
        report.details.put(fetch.name, fetch);
        NetworkBridgeTracer.getInstance().recordTrace(BUNDLE, SESSION, 1L, "fetch", "cost", 1.5f);

        report.start();
        report.end();
        report.applyNativeCosts("invoke_TKNetwork_fetch");

        assertEquals(1, report.viewCount);
        assertEquals(2, report.setStyleCount);
        assertEquals(4, report.totalCallNativeCount);
        assertEquals(13f, report.componentCost, 0.001f);
        // the bridge's own cost replaces the script-side one
        assertEquals(1.5f, fetch.totalCost, 0.001f);
    }
}
