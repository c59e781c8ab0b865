package query;

import result.ProcessorResult;

/** A query over the data bridge's store: which of a task's data it asks for. */
public interface ContentViewProvider {

    boolean matches(ProcessorResult result);
}
