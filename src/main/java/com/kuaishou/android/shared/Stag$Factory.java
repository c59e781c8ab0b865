/*
 * A Gson TypeAdapterFactory that sends each requested type to a delegate factory chosen by the
 * type's package. create takes the package of the raw type, findFactory maps it to an index, and
 * getOrCreate builds the delegate for that index on first use and caches it. The package map
 * starts empty and is seeded on the first lookup with the package of FactoryMarker. After that,
 * only that package has a delegate; types from other packages get null, so Gson goes on to its
 * next factory.
 */
package com.kuaishou.android.shared;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.nebula.model.StagFactoryksfeatureapiskuaishouapicontainer;

import java.util.HashMap;

import marker.FactoryMarker;

import com.google.gson.TypeAdapterFactory;

public class Stag$Factory implements TypeAdapterFactory {
  /**
   * Filled only through registerFactory; while it is empty, findFactory seeds it.
   */
  public final HashMap<String, Integer> indexByName;
  /**
   * One slot per package index; a null slot means the delegate has not been built yet.
   */
  public final TypeAdapterFactory[] factories;

  /**
   * Size 1 matches newFactory, which builds a delegate only for index 0.
   */
  public Stag$Factory() {
    indexByName = new HashMap<String, Integer>(1);
    factories = new TypeAdapterFactory[1];
  }

  public static TypeAdapterFactory newFactory(int index) {

    if (PatchProxy.isSupport(Stag$Factory.class)) {
      Object result = PatchProxy.applyOneRefs(index, null, Stag$Factory.class, "2");
      if (result != PatchProxyResult.class) {
        return (TypeAdapterFactory) result;
      }
    }

    TypeAdapterFactory factory = null;
    // Any other index yields null, which getOrCreate stores, so that slot is rebuilt and stays
    // null on each call.
    if (index == 0) {
      factory = new StagFactoryksfeatureapiskuaishouapicontainer();
    }
    return factory;
  }

  public static <T> String packageOf(Class<T> clazz) {

    Object result = PatchProxy.applyOneRefs(clazz, null, Stag$Factory.class, "1");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }

    // For example java.util.Map gives java.util, and a nested class a.b.Outer$Inner gives a.b; a
    // class in the default package has no dot and yields null, which create treats as unsupported.
    String fqcn = clazz.getName();
    int last = fqcn.lastIndexOf('.');
    if (last != -1) {
      return fqcn.substring(0, last);
    }
    return null;
  }

  /**
   * Synchronized so that the empty-map check and the seeding done by registerFactory happen as one
   * step for concurrent Gson calls.
   */
  public final synchronized TypeAdapterFactory findFactory(String packageName) {

    Object result = PatchProxy.applyOneRefs(packageName, this, Stag$Factory.class, "5");
    if (result != PatchProxyResult.class) {
      return (TypeAdapterFactory) result;
    }

    final HashMap<String, Integer> indexByName = this.indexByName;
    final TypeAdapterFactory factory;
    Integer index = indexByName.get(packageName);
    if (index != null) {
      factory =  getOrCreate(index);
    } else if (indexByName.size() == 0) {
        factory =  registerFactory(FactoryMarker.class, packageName, 0);
    } else {
        factory =  null;
    }
    return factory;
  }

  public final TypeAdapterFactory getOrCreate(int index) {

    if (PatchProxy.isSupport(Stag$Factory.class)) {
      Object result = PatchProxy.applyOneRefs(index, this, Stag$Factory.class, "3");
      if (result != PatchProxyResult.class) {
        return (TypeAdapterFactory) result;
      }
    }

    // The index must be within the array (only 0 here), or an ArrayIndexOutOfBoundsException is
    // thrown.
    TypeAdapterFactory factory = factories[index];
    if (factory == null) {
      factory = newFactory(index);
      factories[index] = factory;
    }
    return factory;
  }

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

    Object proxyResult = PatchProxy.applyTwoRefs(gson, type, this, Stag$Factory.class, "6");
    if (proxyResult != PatchProxyResult.class) {
      return (TypeAdapter) proxyResult;
    }

    // For a type in package p, the factory for p is found and asked for an adapter; a missing
    // package or factory gives null.
    final String packageName = packageOf(type.getRawType());
    final TypeAdapter<T> result;
    if (packageName == null) {
      result = null;
    } else {
      TypeAdapterFactory factory = findFactory(packageName);
      result = factory == null ? null : factory.create(gson, type);
    }
    return result;
  }

  public final TypeAdapterFactory registerFactory(Class<?> marker, String packageName, int packageIndex) {

    if (PatchProxy.isSupport(Stag$Factory.class)) {
      Object result = PatchProxy.applyThreeRefs(marker, packageName, packageIndex, this, Stag$Factory.class, "4");
      if (result != PatchProxyResult.class) {
        return (TypeAdapterFactory) result;
      }
    }

    // The key comes from the marker class, not from packageName, so even a lookup for an unrelated
    // package records the marker's package under packageIndex.
    String mark = packageOf(marker);
    indexByName.put(mark, packageIndex);
    // The delegate is returned only when the requested package is the marker's own; for example,
    // marker and type both in com.example give slot 0, and anything else gives null.
    if (packageName.equals(mark)) {
      return getOrCreate(packageIndex);
    } else {
      return null;
    }
  }
}
