/*
 * Binder that registers a ProviderKey's accessors: its key object as KEY_DATA, its index as
 * KEY_POSITION and the holder by type, plus whatever accessors the key object's own binder adds.
 */
package app.provider.holder;

import com.smile.gifshow.annotation.provider.v2.Accessors;

import provider.ServiceBinder;
import provider.ServiceBinderHelper;

public final class HolderProvider implements ServiceBinder {
  @Override
  public void addAccessors(com.smile.gifshow.annotation.provider.v2.AccessorMap providers, Object key) {
    ProviderKey holder = (ProviderKey) key;
    providers.putByName("KEY_DATA", new DataAccessor(this, holder));
    // A null key skips the nested binder lookup; otherwise the key's binder adds its accessors to
    // this same map between the two name entries.
    if (holder.key != null) {
      Accessors.getInstance().getBinder(holder.key).addAccessors(providers, holder.key);
    }
    providers.putByName("KEY_POSITION", new PositionAccessor(this, holder));

    // An IllegalArgumentException from the type registration is swallowed, and the name entries
    // stay in place.
    try {
      providers.putByType(ProviderKey.class, new HolderAccessor(this, holder));
    } catch (IllegalArgumentException ignored) {

    }
  }

  @Override
  public com.smile.gifshow.annotation.provider.v2.AccessorMap createAccessors(Object object) {
    return ServiceBinderHelper.createAccessors(this, object);
  }

  @Override
  public ServiceBinder init() {
    return ServiceBinderHelper.init(this);
  }
}
