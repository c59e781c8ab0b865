package app.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.kuaishou.eve.packageinfo.ExecutableCode;
import com.kuaishou.eve.utils.UnreachableException;
import com.kwai.sdk.eve.internal.executable.ExecutableRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.context.TaskContext;
import app.data.InputData;
import app.filter4.EmptyStage;
import app.filter4.ExecutableFilter;
import app.filter4.FilterConfig;
import app.filter4.MatcherFilter;
import app.filter4.NoopStage;
import app.filter4.PipelineStage;
import app.filter4.ScheduledFilter;
import task.InferenceTask;

/** Filters of an inference task: a Lua filter runs its script per event, a matcher hands its action with its schedule. */
@RunWith(RobolectricTestRunner.class)
public class FilterBuilderTest {
    private final InferenceTask task = new InferenceTask("feed");
    private final TaskContext context = new TaskContext(new Handler(Looper.getMainLooper()));

    @Test
    public void luaFilterAndMatcherYieldTheirActions() throws Exception {
        ExecutableFilter lua = new ExecutableFilter();
        lua.setCode(ExecutableCode.LUA);
        lua.setEntry("main");
        lua.setPath("/pkg/rank.lua");
        ExecutableRunner.register(ExecutableCode.LUA, "/pkg/rank.lua", "main",
                input -> "play".equals(input.get("event")) ? Set.of("rank") : Collections.emptySet());
        MatcherFilter matcher = new MatcherFilter();
        matcher.schedule = new FilterConfig("repeat", 5L, 3, true, 1);
        FilterConfig noopSchedule = NoopStage.INSTANCE.schedule;
        List<ScheduledFilter> actions = new ArrayList<>();
        try {
            EventData luaFilter = FilterBuilderKt.buildFilter(task, lua, context, null);
            luaFilter.onEvent(new InputData("e1", Map.of("event", "play")), actions::add);
            luaFilter.onEvent(new InputData("e2", Map.of("event", "show")), actions::add);
            FilterBuilderKt.buildFilter(task, matcher, context, null).onEvent(new InputData("e3", Map.of()), actions::add);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(Set.of("rank"), ((PipelineStage) actions.get(0)).pipeline);
            assertSame(EmptyStage.INSTANCE, actions.get(1));
            assertSame(matcher.schedule, actions.get(2).getSchedule());
        } finally {
            ExecutableRunner.unregister(ExecutableCode.LUA, "/pkg/rank.lua", "main");
            NoopStage.INSTANCE.schedule = noopSchedule;
        }
    }

    @Test(expected = UnreachableException.class)
    public void executableFilterOfAnotherCodeIsRejected() {
        ExecutableFilter model = new ExecutableFilter();
        model.setCode(ExecutableCode.MODEL);
        model.setEntry("main");
        FilterBuilderKt.buildFilter(task, model, context, null);
    }
}
