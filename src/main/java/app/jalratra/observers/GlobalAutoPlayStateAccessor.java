/*
 * Exposes the holder's globalAutoPlayState flag under "THANOS_GLOBAL_AUTO_PLAY_STATE". Both
 * methods act on the holder passed to the constructor, so each accessor instance is tied to
 * exactly one holder.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class GlobalAutoPlayStateAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public GlobalAutoPlayStateAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        this.holder.globalAutoPlayState = (Boolean) target;
    }

    @Override
    public Object get() {
        return this.holder.globalAutoPlayState;
    }
}
