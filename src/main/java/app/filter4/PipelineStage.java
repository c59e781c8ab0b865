/*
 * EndCallback that carries a set of pipeline names and exposes it through PipelineProvider. The
 * constructor stores the given set reference directly, without copying it, and rejects null.
 */
package app.filter4;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PipelineStage extends EndCallback implements PipelineProvider {
    public final Set<String> pipeline;

    @Override
    public Set<String> getPipeline() {
        return pipeline;
    }

    public PipelineStage(Set<String> pipeline) {
        super(null);
        Intrinsics.checkNotNullParameter(pipeline, "pipeline");
        this.pipeline = pipeline;
    }
}
