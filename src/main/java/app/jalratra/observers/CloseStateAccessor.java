/*
 * Exposes the holder's closeState flag as an Accessor under the "SLIDE_PLAY_CLOSE_STATE" key. set
 * casts to Boolean, so an argument of any other type throws ClassCastException before the field
 * changes.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class CloseStateAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public CloseStateAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        this.holder.closeState = (Boolean) target;
    }

    @Override
    public Object get() {
        return this.holder.closeState;
    }
}
