/*
 * A Gson TypeAdapterFactory that routes each requested type to a generated factory chosen by the
 * type's package name. create derives the package, looks up its index in indexMap, and gets the
 * factory from factories through getFactory, which builds and caches it on first use. indexMap
 * starts empty and, on the first unmatched lookup, is filled with only DefaultStagType's package
 * at index 0, so any other package gets null from this factory. The lookup and that registration
 * run under the instance lock, and each step first offers PatchProxy a chance to return a
 * replacement result.
 */
package com.kwai.component.menudot;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.component.menudot.startup.StagFactorykscomponentsmenureddot;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;
import stagtypes.DefaultStagType;
import com.google.gson.TypeAdapterFactory;

public class Stag$Factory implements TypeAdapterFactory {
    public final HashMap<String, Integer> indexMap = new HashMap<>(1);
    public final TypeAdapterFactory[] factories = new TypeAdapterFactory[1];

    public static <T> String getPackageName(Class<T> rawType) {
        Object name = PatchProxy.applyOneRefs(rawType, null, Stag$Factory.class, "1");
        if (name != PatchProxyResult.class) {
            return (String) name;
        }
        String className = rawType.getName();
        int lastDotIndex = className.lastIndexOf('.');
        // Takes everything before the last dot, e.g. a.b.C gives a.b; a class in the default
        // package has no dot and gives null.
        return lastDotIndex != -1 ? className.substring(0, lastDotIndex) : null;
    }

    public final TypeAdapterFactory getFactory(int index) {
        if (PatchProxy.isSupport(Stag$Factory.class)) {
            Object object = PatchProxy.applyOneRefs(index, this, Stag$Factory.class, "3");
            if (object != PatchProxyResult.class) {
                return (TypeAdapterFactory) object;
            }
        }
        // Only index 0 fits the one-slot array, and create only ever passes indices that come from
        // indexMap.
        TypeAdapterFactory factory = factories[index];
        if (factory == null) {
            if (PatchProxy.isSupport(Stag$Factory.class)) {
                Object object = PatchProxy.applyOneRefs(index, null, Stag$Factory.class, "2");
                if (object != PatchProxyResult.class) {
                    factory = (TypeAdapterFactory) object;
                    factories[index] = factory;
                    return factory;
                }
            }
            // Only index 0 has a generated factory; it is stored in factories so later calls reuse
            // the same instance.
            if (index == 0) {
                factory = new StagFactorykscomponentsmenureddot();
            } else {
                factory = null;
            }
            factories[index] = factory;
        }
        return factory;
    }

    // Picks the generated factory registered for the package of the requested type.
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Object object = PatchProxy.applyTwoRefs(gson, typeToken, this, Stag$Factory.class, "6");
        if (object != PatchProxyResult.class) {
            return (TypeAdapter<T>) object;
        }
        String packageName = getPackageName(typeToken.getRawType());
        if (packageName == null) {
            return null;
        }
        TypeAdapterFactory delegate;
        // The lock covers the first-time registration into the plain HashMap and the lazy fill of
        // factories, so concurrent lookups do not race on either of them.
        synchronized (this) {
            Object out = PatchProxy.applyOneRefs(packageName, this, Stag$Factory.class, "5");
            if (out != PatchProxyResult.class) {
                delegate = (TypeAdapterFactory) out;
            } else {
                Integer index = indexMap.get(packageName);
                if (index != null) {
                    delegate = getFactory(index);
                } else if (indexMap.size() == 0) {
                    Object registered;
                    if (PatchProxy.isSupport(Stag$Factory.class)
                            && (registered = PatchProxy.applyThreeRefs(DefaultStagType.class, packageName, 0, this,
                            Stag$Factory.class, "4")) != PatchProxyResult.class) {
                        delegate = (TypeAdapterFactory) registered;
                    } else {
                        String defaultPackageName = getPackageName(DefaultStagType.class);
                        // It is registered even when the requested package differs, so later
                        // requests use the index lookup above instead of this branch.
                        indexMap.put(defaultPackageName, 0);
                        if (packageName.equals(defaultPackageName)) {
                            delegate = getFactory(0);
                        } else {
                            delegate = null;
                        }
                    }
                } else {
                    delegate = null;
                }
            }
        }
        // Returning null tells Gson that this factory does not handle the type, so Gson tries its
        // other factories.
        return delegate != null ? delegate.create(gson, typeToken) : null;
    }
}
