/*
 * Extends FragmentHost for a tab container, adding interactivity control, a runWhenVisible
 * callback hook, and accessors for the tree state, node factory, cache manager and router.
 */
package calrario.tree;

import app.action.dispatch.ActionObserver;
import app.function.ActionConsumer;
import app.state3.StateLookup;
import app.state3.StateStorage;

import calrario.nodestate.TreeState;

public interface ContainerHost extends FragmentHost {

    void setInteractive(boolean interactive);

    void runWhenVisible(boolean removeOld, ActionConsumer<Runnable> call);

    TreeState getTreeState();

    ActionObserver getNodeFactory();

    StateLookup getCacheManager();

    StateStorage getRouter();
}
