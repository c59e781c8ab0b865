package tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TraceFacadeTest {

    @Test
    public void sectionsOpenAndCloseAndTheirEventDropsAttributes() {
        TraceFacade.TraceEvent event = TraceFacade.begin(1L, "load");
        assertSame(TraceFacade.NO_OP, event.addInt("n", 1).addLong("l", 2L).addDouble("d", 3.0).addObject("o", "x"));
        event.finish();
        assertSame(TraceFacade.NO_OP, TraceFacade.end(2L, "load"));
        assertEquals(0.0, TracingUtil.getMtrTimeS(), 0.0);
    }
}
