/*
 * Gives registry lookups read and write access to the sizeSpec field of the shared TabsPanelState.
 */
package app.comment.panel;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class TabViewProviderAccessor extends Accessor {
    public final CommentPanelModule module;
    public final TabsPanelState state;

    @Override
    public Object get() {
        return state.sizeSpec;
    }

    @Override
    public void set(Object val) {
        // Whatever is set through this accessor must be a PanelSizeSpec or null. Anything else
        // throws ClassCastException.
        state.sizeSpec = (PanelSizeSpec) val;
    }

    public TabViewProviderAccessor(CommentPanelModule module, TabsPanelState state) {
        super();
        this.module = module;
        this.state = state;
    }
}
