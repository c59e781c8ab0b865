/*
 * Gson TypeAdapterFactory that picks a generated per-package adapter factory by the requested
 * type's package name. The first lookup of a package that is not yet known registers the package
 * of MapMarker at index 0. Factories are built lazily by getFactory and cached in the factories
 * array. The map update and the cache fill happen inside a block synchronized on this.
 */
package com.velbeno.gifshow.media;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.media.model.StagFactoryksfeatureapisvideoapi;

import java.util.HashMap;

import videomodel.MapMarker;

import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

public class Stag$Factory implements TypeAdapterFactory {
    // Maps a model package name to the index of its generated factory
    public final HashMap<String, Integer> indexByName = new HashMap<>(1);
    /**
     * Has only one slot, so 0 is the only valid index. It stays null until getFactory first builds
     * it.
     */
    public final TypeAdapterFactory[] factories = new TypeAdapterFactory[1];

    /**
     * Takes the text before the last dot: "a.b.Outer$Inner" gives "a.b". A class with no dot in
     * its name gives null.
     */
    public static <T> String packageOf(Class<T> rawType) {
        Object apply = PatchProxy.applyOneRefs(rawType, null, Stag$Factory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        String fullClassName = rawType.getName();
        int countDots = fullClassName.lastIndexOf('.');
        return countDots != -1 ? fullClassName.substring(0, countDots) : null;
    }

    public final TypeAdapterFactory getFactory(int index) {
        if (PatchProxy.isSupport(Stag$Factory.class)) {
            Object apply = PatchProxy.applyOneRefs(Integer.valueOf(index), this, Stag$Factory.class, "3");
            if (apply != PatchProxyResult.class) {
                return (TypeAdapterFactory) apply;
            }
        }
        // Any index other than 0 is outside the one-slot array.
        TypeAdapterFactory factory = factories[index];
        if (factory == null) {
            Object apply2;
            if (PatchProxy.isSupport(Stag$Factory.class)
                    && (apply2 = PatchProxy.applyOneRefs(Integer.valueOf(index), null, Stag$Factory.class, "2")) != PatchProxyResult.class) {
                factory = (TypeAdapterFactory) apply2;
            } else {
                // Index 0 builds the video API factory, and the result is cached so later calls
                // reuse the same instance.
                factory = index == 0 ? new StagFactoryksfeatureapisvideoapi() : null;
            }
            factories[index] = factory;
        }
        return factory;
    }

    @Override // typeadapter.TypeAdapterFactory
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Object apply = PatchProxy.applyTwoRefs(gson, typeToken, this, Stag$Factory.class, "6");
        if (apply != PatchProxyResult.class) {
            return (TypeAdapter) apply;
        }
        String packageOfType = packageOf(typeToken.getRawType());
        // Types without a package get no adapter. Returning null lets Gson try its other
        // factories.
        if (packageOfType == null) {
            return null;
        }
        TypeAdapterFactory stagFactoryksfeatureapisvideoapi;
        // Serializes the first-time registration and the cache fill, so concurrent calls see one
        // map entry and one factory instance.
        synchronized (this) {
            Object apply2 = PatchProxy.applyOneRefs(packageOfType, this, Stag$Factory.class, "5");
            if (apply2 != PatchProxyResult.class) {
                stagFactoryksfeatureapisvideoapi = (TypeAdapterFactory) apply2;
            } else {
                Integer index = this.indexByName.get(packageOfType);
                if (index != null) {
                    stagFactoryksfeatureapisvideoapi = getFactory(index.intValue());
                } else {
                    stagFactoryksfeatureapisvideoapi = null;
                    // Registration happens only while the map is empty. On the first call,
                    // MapMarker's package is stored at 0 and matched against the requested
                    // package. If the first type comes from another package, it gets null, and
                    // after that only MapMarker's package resolves.
                    if (this.indexByName.size() == 0) {
                        Object apply3;
                        if (PatchProxy.isSupport(Stag$Factory.class)
                                && (apply3 = PatchProxy.applyThreeRefs(MapMarker.class, packageOfType, 0, this, Stag$Factory.class, "4")) != PatchProxyResult.class) {
                            stagFactoryksfeatureapisvideoapi = (TypeAdapterFactory) apply3;
                        } else {
                            int ordinal = 0;
                            String packageOfModel = packageOf(MapMarker.class);
                            this.indexByName.put(packageOfModel, Integer.valueOf(ordinal));
                            if (packageOfType.equals(packageOfModel)) {
                                stagFactoryksfeatureapisvideoapi = getFactory(ordinal);
                            }
                        }
                    }
                }
            }
        }
        if (stagFactoryksfeatureapisvideoapi == null) {
            return null;
        }
        // Hands off to the generated factory, which may itself return null for types it does not
        // handle.
        return stagFactoryksfeatureapisvideoapi.create(gson, typeToken);
    }
}
