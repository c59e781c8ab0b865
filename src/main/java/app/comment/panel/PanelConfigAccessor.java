/*
 * Gives registry lookups read and write access to the config field of the shared TabsPanelState.
 */
package app.comment.panel;

import com.kwai.component.tabs.panel.TabsPanelConfig;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class PanelConfigAccessor extends Accessor {
    public final CommentPanelModule module;
    public final TabsPanelState state;

    @Override
    public Object get() {
        return state.config;
    }

    @Override
    public void set(Object val) {
        // A value that is not a TabsPanelConfig throws ClassCastException and leaves the field as
        // it was. A null value clears the field.
        state.config = (TabsPanelConfig) val;
    }

    public PanelConfigAccessor(CommentPanelModule module, TabsPanelState state) {
        super();
        this.module = module;
        this.state = state;
    }
}
