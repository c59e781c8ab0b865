/*
 * Wraps a non-null set of pipeline names as a ScheduledFilter, exposed through PipelineProvider.
 */
package app.filter4;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PipelineFilter extends ScheduledFilter implements PipelineProvider {

    public final Set<String> pipeline;

    public Set<String> getPipeline() {
        return pipeline;
    }

    public PipelineFilter(Set<String> pipeline) {
        // The marker overload just runs the no-argument constructor, so the default schedule is
        // set.
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(pipeline, "pipeline");
        this.pipeline = pipeline;
    }
}
