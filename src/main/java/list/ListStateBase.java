/*
 * Abstract OnceAction subtype that adds no members of its own.
 */
package list;

import action.OnceAction;

public abstract class ListStateBase extends OnceAction {
}
