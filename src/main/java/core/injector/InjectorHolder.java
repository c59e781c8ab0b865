/*
 * Implements Injector by forwarding every call to one InjectorSession whose target is this holder.
 */
package core.injector;

import androidx.annotation.NonNull;

import inject.Injector;

public class InjectorHolder implements Injector {

    /**
     * Created during construction with this as target, so the session resolves its injector from
     * the runtime subclass, not from InjectorHolder.
     */
    @NonNull
    public final InjectorSession session = new InjectorSession(this);

    @Override
    public boolean isInjected() {
        return session.applied;
    }

    @Override
    public final void reset() {
        session.reset();
    }

    @Override
    public final void inject(final Object... accessors) {
        session.inject(accessors);
    }

    @Override
    public void addProvider(final Object provider) {
        session.addProvider(provider);
    }
}
