package app.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.filter4.EmptyStage;
import app.filter4.PipelineFilter;
import app.filter4.PipelineStage;
import app.filter4.ScheduledFilter;

@RunWith(RobolectricTestRunner.class)
public class DataStreamActionsTest {

    @Test
    public void aSingleFilterIsKeptAsItIs() {
        PipelineFilter only = new PipelineFilter(Collections.singleton("a"));
        assertSame(only, DataStreamActionsKt.toValidAction(Collections.singletonList(only)));
    }

    @Test
    public void pipelinesAreUnitedAndATerminalSideMakesAStage() {
        List<ScheduledFilter> open = Arrays.asList(new PipelineFilter(Collections.singleton("a")), new PipelineFilter(new HashSet<>(Arrays.asList("a", "b"))));
        ScheduledFilter merged = DataStreamActionsKt.toValidAction(open);
        assertTrue(merged instanceof PipelineFilter);
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), ((PipelineFilter) merged).getPipeline());

        ScheduledFilter ended = DataStreamActionsKt.toValidAction(Arrays.asList(new PipelineFilter(Collections.singleton("a")), EmptyStage.INSTANCE));
        assertTrue(ended instanceof PipelineStage);
        assertTrue(DataStreamActionsKt.isTerminal(ended));
        assertSame(EmptyStage.INSTANCE, DataStreamActionsKt.toValidAction(Arrays.asList(EmptyStage.INSTANCE, EmptyStage.INSTANCE)));
    }
}
