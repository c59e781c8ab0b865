/*
 * Gives registry lookups read and write access to the controller field of the shared
 * TabsPanelState.
 */
package app.comment.panel;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class PanelControllerAccessor extends Accessor {
    public final CommentPanelModule module;
    public final TabsPanelState state;

    @Override
    public Object get() {
        return state.controller;
    }

    @Override
    public void set(Object val) {
        // A non-PanelController value fails the cast and does not change the state. Passing null
        // stores null.
        state.controller = (PanelController) val;
    }

    public PanelControllerAccessor(CommentPanelModule module, TabsPanelState state) {
        super();
        this.module = module;
        this.state = state;
    }
}
