package app.executable;

import java.util.Set;

import com.kuaishou.eve.packageinfo.ExecutableCode;
import com.kwai.sdk.eve.internal.executable.ExecutableRunner;

import app.data.InputData;
import app.filter4.EmptyStage;
import app.filter4.PipelineStage;
import app.filter4.ResourceStage;
import app.filter4.ScheduledFilter;
import app.resource.ResourceConfig;
import app.resource.ResourceCreator;
import task.InferenceTask;

/**
 * Runs the task package's native library (.so) at the stage's path and entry for each event: the pipelines it answers are the
 * action (none: the empty stage).
 */
public class SoResourceCreator implements ResourceCreator<InputData, ResourceConfig, ScheduledFilter> {
    public final InferenceTask task;
    public final ResourceStage stage;

    public SoResourceCreator(InferenceTask task, ResourceStage stage) {
        this.task = task;
        this.stage = stage;
    }

    @Override
    public ScheduledFilter create(InputData input, ResourceConfig config) {
        Set<String> pipelines = ExecutableRunner.run(ExecutableCode.SO, stage.getPath(), stage.getEntry(), input.values);
        return pipelines == null || pipelines.isEmpty() ? EmptyStage.INSTANCE : new PipelineStage(pipelines);
    }
}
