package app.stream;

import android.os.Handler;

import java.util.Map;

import app.data.InputData;
import app.filter4.MatcherFilter;
import app.filter4.ScheduledFilter;
import com.kwai.sdk.eve.internal.common.utils.EveLog;
import io.reactivex.functions.Consumer;
import task.InferenceTask;

/**
 * A matcher filter built for a task: an event whose attributes hold every key/value of the matcher gets
 * the matcher's action, handed to the sink on the task's handler.
 */
public class EndCallback implements EventData {
    public final MatcherFilter filter;
    public final InferenceTask task;
    public final Handler handler;

    public EndCallback(MatcherFilter filter, InferenceTask task, Handler handler) {
        this.filter = filter;
        this.task = task;
        this.handler = handler;
    }

    @Override
    public void onEvent(InputData input, Consumer<ScheduledFilter> sink) {
        for (Map.Entry<String, String> match : filter.getMatches().entrySet()) {
            if (!match.getValue().equals(input.values.get(match.getKey()))) {
                return;
            }
        }
        ScheduledFilter action = filter.getAction();
        handler.post(() -> {
            try {
                sink.accept(action);
            } catch (Exception e) {
                EveLog.e("EndCallback " + task.name + " " + action, e);
            }
        });
    }
}
