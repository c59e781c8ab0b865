/*
 * Exposes the holder's globalPlayerResumePauseSet under "THANOS_GLOBAL_PLAYER_RESUMEPAUSE_SET".
 * get hands out the holder's own mutable BitSet, so bits changed through it change the holder's
 * state directly.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import java.util.BitSet;

public class GlobalPlayerResumePauseAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public GlobalPlayerResumePauseAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        this.holder.globalPlayerResumePauseSet = (BitSet) target;
    }

    @Override
    public Object get() {
        return this.holder.globalPlayerResumePauseSet;
    }
}
