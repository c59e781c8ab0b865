package app.stream;

import app.data.InputData;
import app.filter4.EntryStage;
import app.filter4.ScheduledFilter;
import app.resource.ResourceConfig;
import app.resource.ResourceCreator;
import io.reactivex.functions.Consumer;
import task.InferenceTask;

/**
 * An executable filter built for a task: each event goes through the creator with the filter's config,
 * and the action made is handed to the sink.
 */
public class TaskFilter implements EventData {
    public final InferenceTask task;
    public final ResourceCreator<InputData, ResourceConfig, ScheduledFilter> creator;
    public final EntryStage filter;
    public final ResourceConfig config;

    public TaskFilter(InferenceTask task, ResourceCreator<InputData, ResourceConfig, ScheduledFilter> creator, EntryStage filter) {
        this.task = task;
        this.creator = creator;
        this.filter = filter;
        this.config = ResourceConfig.of(filter);
    }

    @Override
    public void onEvent(InputData input, Consumer<ScheduledFilter> sink) throws Exception {
        sink.accept(creator.create(input, config));
    }
}
