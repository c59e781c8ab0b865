package app.eve.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.sdk.eve.EveManager;
import com.kwai.sdk.eve.proto.ClickEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dl.EveTestSupport;

@RunWith(RobolectricTestRunner.class)
public class LogEventPosterTest {
    @Test
    public void wrappedEventIsPostedToTheEngine() throws Exception {
        EveTestSupport.ensureReady();
        ClickEvent event = ClickEvent.newBuilder().setElementId("poster_test").build();

        Object result = new LogEventPoster("postEveEvent", 1).evaluate(null, new EveEventWrapper(event), null);

        assertEquals(0, result);
        assertTrue(EveManager.INSTANCE.getDataCenter().getEvents().contains(event));
        assertTrue(EventData.INSTANCE.convertedCount("ClickEvent") >= 1);
    }
}
