package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Reads and writes the holder's panelContext; all users share the holder's value. */
public class PanelContextAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public PanelContextAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        this.holder.panelContext = (PanelContext) target;
    }

    @Override
    public Object get() {
        return this.holder.panelContext;
    }
}
