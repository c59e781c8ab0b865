/*
 * Gson TypeAdapterFactory that routes requests by the package name of the requested raw type.
 * typeIndexMap maps a package to a slot in factories. It is filled with PopupConfig's package at
 * index 0 on the first lookup that finds it empty, and getFactory lazily creates and caches each
 * slot. Only types in that package reach StagFactorykskernelsframeworkuipopupmanager; other types
 * get null, which lets Gson try its next factory. Map lookups and slot creation run inside
 * synchronized(this).
 */
package com.kwai.framework.ui.popupmanager;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.popup5.PopupConfig;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import com.google.gson.TypeAdapterFactory;

public class Stag$Factory
  implements TypeAdapterFactory
{
  public final TypeAdapterFactory[] factories;
  public final HashMap<String, Integer> typeIndexMap;
  
  public Stag$Factory()
  {
    this.typeIndexMap = new HashMap(1);
    this.factories = new TypeAdapterFactory[1];
  }
  
  /**
   * Returns everything before the last dot of the class name; for example, com.a.B gives com.a. A
   * class in the default package has no dot and gives null, which create treats as unsupported.
   */
  public static <T> String packageNameOf(Class<T> clazz)
  {
    Object object = PatchProxy.applyOneRefs(clazz, null, Stag$Factory.class, "1");
    if (object != PatchProxyResult.class) {
      return (String) object;
    }
    String name = clazz.getName();
    int i = name.lastIndexOf('.');
    if (i != -1) {
      name = name.substring(0, i);
    } else {
      name = null;
    }
    return name;
  }
  
  /**
   * factories has a single slot, so index must be 0; any other value throws
   * ArrayIndexOutOfBoundsException at the array read. The first call creates the generated factory
   * and stores it, and later calls reuse it. create calls this while holding the lock on this.
   */
  public final TypeAdapterFactory getFactory(int index)
  {
    if (PatchProxy.isSupport(Stag$Factory.class))
    {
      Object object = PatchProxy.applyOneRefs(index, this, Stag$Factory.class, "3");
      if (object != PatchProxyResult.class)
      {
        return (TypeAdapterFactory) object;
      }
    }
    TypeAdapterFactory adapter = this.factories[index];
    if (adapter == null)
    {
      if (PatchProxy.isSupport(Stag$Factory.class))
      {
        Object object = PatchProxy.applyOneRefs(Integer.valueOf(index), null, Stag$Factory.class, "2");
        if (object != PatchProxyResult.class)
        {
          adapter = (TypeAdapterFactory)object;
          this.factories[index] = adapter;
          return adapter;
        }
      }
      adapter = (index == 0 ? new StagFactorykskernelsframeworkuipopupmanager() : null);
      this.factories[index] = adapter;
    }
    return adapter;
  }
  
  /**
   * Example: on the first call, a type from PopupConfig's package (app.popup5) finds an empty map.
   * That package is registered at index 0 and getFactory(0) is used. A later request for
   * java.lang.String finds no entry in a non-empty map and returns null.
   */
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
  {
    Object local = PatchProxy.applyTwoRefs(gson, type, this, Stag$Factory.class, "6");
    if (local != PatchProxyResult.class)
    {
      return (TypeAdapter<T>) local;
    }
    String pkg = packageNameOf(type.getRawType());
    if (pkg == null) {
      return null;
    }
    TypeAdapterFactory factory = null;
    synchronized (this)
    {
      Object object = PatchProxy.applyOneRefs(pkg, this, Stag$Factory.class, "5");
      if (object != PatchProxyResult.class)
      {
        factory = (TypeAdapterFactory) object;
      }
      else
      {
        Integer num = this.typeIndexMap.get(pkg);
        if (num != null)
        {
          factory = getFactory(num.intValue());
        }
        else if (this.typeIndexMap.size() == 0)
        {
          // 首次查找时登记本模块的包名
          Object indexed;
          if (PatchProxy.isSupport(Stag$Factory.class)
              && (indexed = PatchProxy.applyThreeRefs(PopupConfig.class, pkg, Integer.valueOf(0), this, Stag$Factory.class, "4")) != PatchProxyResult.class)
          {
            factory = (TypeAdapterFactory) indexed;
          }
          else
          {
            String basePkg = packageNameOf(PopupConfig.class);
            this.typeIndexMap.put(basePkg, Integer.valueOf(0));
            // The package is registered even when the first requested type comes from elsewhere.
            // That first request returns null, and later requests from PopupConfig's package hit
            // the map entry.
            if (pkg.equals(basePkg))
            {
              factory = getFactory(0);
            }
          }
        }
      }
    }
    if (factory != null) {
      return factory.create(gson, type);
    }
    return null;
  }
}
