/*
 * Binds one target object to an InjectorDelegate and applies accessor maps to it. Each constructor
 * picks delegates: by reflection it loads the generated injector class named for the target's
 * class, otherwise a PluginLoaderContext target supplies them by the "injector" tag, and the
 * default injector fills each gap. inject merges the given providers with accessors queued earlier
 * by addProvider, hands the map to the delegate and sets applied. reset clears applied and lets
 * the delegate reset the target.
 */
package core.injector;

import androidx.annotation.NonNull;

import com.smile.gifshow.annotation.inject.Injectors;
import com.smile.gifshow.annotation.provider.v2.AccessorMap;
import com.smile.gifshow.annotation.provider.v2.Accessors;

import com.google.common.base.Optional;

import inject.Injector;
import inject.InjectorDelegate;
import inject.PluginLoaderContext;

import provider.EndCallback;
import provider.ServiceBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class InjectorSession implements Injector {

    public final Object target;
    public final InjectorDelegate injector;

    /**
     * Filled by addProvider and copied into every map that buildAccessors creates; neither reset
     * nor inject clears it, so queued accessors last for the session's life.
     */
    public AccessorMap pendingAccessors = new AccessorMap();
    /**
     * Set by applyAccessors and cleared by reset; isInjected reports it.
     */
    public boolean applied;

    /**
     *  为target对象查找对应的注入器
     * @param target      对象
     */
    public InjectorSession(@NonNull final Object target) {
        this.target = target;
        // Throws NullPointerException before any lookup if Injectors has no instance.
        Objects.requireNonNull(Injectors.getInstance());
        InjectorDelegate delegate;
        if (Injectors.useReflection) {
            // 按生成的注入器类名反射加载
            Class cls = target.getClass();
            try {
                // Uses the target class's own loader; a null loader or a failed instantiation
                // lands in the generic catch below, which logs and uses the default.
                delegate = (InjectorDelegate) cls.getClassLoader().loadClass(Injectors.getInjectorClassName(cls)).newInstance();
            } catch (ClassNotFoundException e) {
                // The class has no generated injector, so the default is used without logging.
                delegate = Injectors.defaultInjector;
            } catch (Exception e) {
                e.printStackTrace();
                delegate = Injectors.defaultInjector;
            }
        } else {
            // Without reflection only a PluginLoaderContext target can supply its own delegate,
            // and a null from the "injector" tag also gives the default.
            delegate = !PluginLoaderContext.class.isAssignableFrom(target.getClass()) ? Injectors.defaultInjector
                    : Optional.fromNullable((InjectorDelegate) ((PluginLoaderContext) target).getObjectByTag("injector")).or(Injectors.defaultInjector);
        }
        this.injector = delegate;
    }

    /**
     * Collects several delegates and wraps them in a ListenerChain, so each one injects into and
     * resets the target in turn.
     */
    public InjectorSession(@NonNull final Object target, final Class<?> cls) {
        this.target = target;
        Objects.requireNonNull(Injectors.getInstance());
        ArrayList<InjectorDelegate> list;
        if (Injectors.useReflection) {
            list = new ArrayList<>();
            // 沿继承链逐级加载生成的注入器
            Class current = target.getClass();
            // Walks from the runtime class up through its superclasses; for a target of class B
            // extending A, B's injector comes before A's, and classes without one are skipped.
            while (current != null) {
                try {
                    try {
                        list.add((InjectorDelegate) current.getClassLoader().loadClass(Injectors.getInjectorClassName(current)).newInstance());
                    } catch (ClassNotFoundException e) {
                    }
                    current = current.getSuperclass();
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            // An empty chain would inject nothing, so the default injector stands in.
            if (list.isEmpty()) {
                list.add(Injectors.defaultInjector);
            }
        } else if (!PluginLoaderContext.class.isAssignableFrom(target.getClass())) {
            // A target that is not a PluginLoaderContext gets a one-element chain holding the
            // default injector.
            list = new ArrayList<>(Arrays.asList(new InjectorDelegate[]{Injectors.defaultInjector}));
        } else {
            list = new ArrayList<>();
            // One delegate per map entry, in the map's iteration order; a null entry becomes the
            // default injector.
            for (Object delegate : ((PluginLoaderContext) target).getObjectsByTag("injector").values()) {
                if (delegate == null) {
                    list.add(Injectors.defaultInjector);
                    continue;
                }
                list.add((InjectorDelegate) delegate);
            }
        }
        this.injector = new ListenerChain(list);
    }

    @Override
    public boolean isInjected() {
        return applied;
    }

    @Override
    public void reset() {
        applied = false;
        injector.reset(target);
    }

    @Override
    public void inject(final Object... providers) {
        // Building comes first so that queued accessors are part of the map that gets applied.
        final AccessorMap accessors = buildAccessors(providers);
        applyAccessors(accessors);
    }

    @Override
    public void addProvider(final Object serviceBinder) {
        // A provider for which findBinder returns null is ignored without error.
        final ServiceBinder binder = Accessors.getInstance().findBinder(serviceBinder);
        if (binder != null) {
            binder.addAccessors(pendingAccessors, serviceBinder);
        }
    }

    /**
     * A lone AccessorMap argument is taken as already built; any other arguments are treated as
     * providers, each expanded by its binder.
     */
    public final AccessorMap buildAccessors(Object... providers) {
        // 只传入一个AccessorMap时直接使用
        if(null != providers && providers.length == 1 && providers[0] instanceof AccessorMap) {
            // 没有待合并的Accessor时直接复用传入的对象
            if (pendingAccessors.nameAccessors.isEmpty() && pendingAccessors.typeAccessors.isEmpty()) {
                // No copy is made: the caller's own map goes straight to the delegate.
                return (AccessorMap) providers[0];
            } else {
                final AccessorMap accessors = new AccessorMap();
                accessors.putAll(this.pendingAccessors);
                final AccessorMap that = (AccessorMap) providers[0];
                // Queued accessors come first, and the caller's name and type tables are joined to
                // them through EndCallback.
                accessors.nameAccessors = new EndCallback<>(accessors.nameAccessors, that.nameAccessors);
                accessors.typeAccessors = new EndCallback<>(accessors.typeAccessors, that.typeAccessors);
                return accessors;
            }
        } else {
            final AccessorMap accessors = new AccessorMap();
            accessors.putAll(this.pendingAccessors);
            // A null providers array yields only the queued accessors.
            if (null != providers) {
                for (Object provider : providers) {
                    // 为每个Provider生成对应的accessors
                    Accessors.getInstance().getBinder(provider).addAccessors(accessors, provider);
                }
            }
            return accessors;
        }
    }

    public void applyAccessors(final AccessorMap accessors) {
        // applied is set only after the delegate returns; if inject throws, the flag keeps its old
        // value.
        injector.inject(target, accessors);
        applied = true;
    }

}
