package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** The holder itself under its own class; it cannot be replaced. */
public class JalraTraHolderAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public JalraTraHolderAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public Object get() {
        return this.holder;
    }
}
