package nodes;

import component.ComponentProvider;

/**
 * A provider whose cards come from a presenter node; the node's depth sizes the recycled pool.
 */
public interface NodeBackedProvider extends ComponentProvider {
}
