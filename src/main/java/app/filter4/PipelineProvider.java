/*
 * Exposes a set of pipeline names; PipelineFilter implements it.
 */
package app.filter4;

import java.util.Set;

public interface PipelineProvider {

    Set<String> getPipeline();
}
