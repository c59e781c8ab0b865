/*
 * Key that pairs an object with an int type and a mutable index, with value equality over all
 * three, plus a "provider" tag lookup that yields a new HolderProvider.
 */
package app.provider.holder;

import lookup.PluginLoaderContext;

import java.util.HashMap;
import java.util.Map;

import util.HashHelper;

public class ProviderKey implements PluginLoaderContext {
  public final Object key;
  public final int type;

  /**
   * index takes part in hashCode and equals, so assigning it changes this key's hash and which
   * keys it equals.
   */
  public int index;

  public ProviderKey(Object key, int type) {
    this.key = key;
    this.type = type;
  }

  @Override
  public int hashCode() {
    return HashHelper.hash(key, type, index);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ProviderKey)) {
      return false;
    }
    ProviderKey other = (ProviderKey) obj;
    // Example: two keys with type 1, index 0 and equal key objects are equal; changing either
    // index makes them unequal.
    return type == other.type && index == other.index && HashHelper.equal(key, other.key);
  }

  @Override
  public Map<Class, Object> getObjectsByTag(String tag) {
    // The map has one entry keyed by ProviderKey.class, whose value is null for any tag other than
    // "provider".
    HashMap<Class, Object> map = new HashMap<>();
    if (tag.equals("provider")) {
      map.put(ProviderKey.class, new HolderProvider());
    } else {
      map.put(ProviderKey.class, null);
    }
    return map;
  }

  @Override
  public Object getObjectByTag(String tag) {
    if (tag.equals("provider")) {
      return new HolderProvider();
    }
    return null;
  }
}
