/*
 * Composes several InjectorDelegates into one: supported types and tags are the union over all
 * delegates, and reset and inject go to each delegate in list order with the same arguments.
 */
package core.injector;

import inject.InjectorDelegate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ListenerChain implements InjectorDelegate {

    /**
     * Kept by reference, so later changes to the caller's list change the chain.
     */
    public final List<InjectorDelegate> listeners;

    public ListenerChain(final List<InjectorDelegate> listeners) {
        this.listeners = listeners;
    }

    @Override
    public Set<Class> getSupportedTypes() {
        // A fresh set on each call; entries shared by several delegates appear once, and a null
        // list gives an empty set.
        Set<Class> set = new HashSet<>();
        List<InjectorDelegate> list = listeners;
        if (list != null) {
            for (InjectorDelegate delegate : list) {
                set.addAll(delegate.getSupportedTypes());
            }
        }
        return set;
    }

    @Override
    public Set<String> getSupportedTags() {
        Set<String> set = new HashSet<>();
        List<InjectorDelegate> list = listeners;
        if (list != null) {
            for (InjectorDelegate delegate : list) {
                set.addAll(delegate.getSupportedTags());
            }
        }
        return set;
    }

    @Override
    public void reset(Object target) {
        List<InjectorDelegate> list = listeners;
        if (list != null) {
            for (InjectorDelegate delegate : list) {
                delegate.reset(target);
            }
        }
    }

    @Override
    public void inject(Object target, Object accessors) {
        List<InjectorDelegate> list = listeners;
        if (list != null) {
            for (InjectorDelegate delegate : list) {
                // If one delegate throws, the delegates after it are not called.
                delegate.inject(target, accessors);
            }
        }
    }
}
