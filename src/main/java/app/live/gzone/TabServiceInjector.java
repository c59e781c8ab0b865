/*
 * Fills and clears the two service fields of a SydabexTabServiceProvider from an injection source.
 * inject copies a TabScrollListener and a LiveSydabexTabManager out of the source when they are
 * present, and reset sets both fields back to null. It declares LiveSydabexTabManager as its only
 * supported type and declares no tags.
 */
package app.live.gzone;

import inject.InjectionUtils;
import inject.InjectorDelegate;

import java.util.HashSet;
import java.util.Set;

public final class TabServiceInjector implements InjectorDelegate {
    public Set<Class> classSet;
    public Set<String> tagSet;

    @Override
    public final Set<Class> getSupportedTypes() {
        // The set is built on the first call and kept, so every later call returns the same
        // instance.
        if (this.classSet == null) {
            this.classSet = new HashSet();
            this.classSet.add(LiveSydabexTabManager.class);
        }
        return this.classSet;
    }

    @Override
    public final Set<String> getSupportedTags() {
        // Built lazily in the same way as classSet, but left empty.
        if (this.tagSet == null) {
            this.tagSet = new HashSet();
        }
        return this.tagSet;
    }

    @Override
    public void reset(Object obj) {
        // obj must be a SydabexTabServiceProvider; anything else throws ClassCastException.
        SydabexTabServiceProvider feedHotDetailServices = (SydabexTabServiceProvider) obj;
        // After reset, any field that a later inject does not find in its source stays null.
        feedHotDetailServices.tabScrollListener = null;
        feedHotDetailServices.tabManager = null;
    }

    @Override
    public void inject(Object obj, Object obj2) {
        SydabexTabServiceProvider feedHotDetailServices = (SydabexTabServiceProvider) obj;
        // The scroll listener is optional and is stored as fetched, with no null check.
        if (InjectionUtils.has(obj2, TabScrollListener.class)) {
            feedHotDetailServices.tabScrollListener = InjectionUtils.fetch(obj2, TabScrollListener.class);
        }
        // The manager is also optional, but when the source has one it must be non-null. A null
        // fetch throws IllegalArgumentException, after any scroll listener above has already been
        // assigned.
        if (InjectionUtils.has(obj2, LiveSydabexTabManager.class)) {
            LiveSydabexTabManager feedHotGetterService = InjectionUtils.fetch(obj2, LiveSydabexTabManager.class);
            if (feedHotGetterService != null) {
                feedHotDetailServices.tabManager = feedHotGetterService;
                return;
            }
            throw new IllegalArgumentException("mLiveSydabexTabManageService 不能为空");
        }
    }
}
