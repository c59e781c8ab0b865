/*
 * Read-only accessor that returns the wrapped key object of a ProviderKey; HolderProvider
 * registers it under the name KEY_DATA.
 */
package app.provider.holder;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class DataAccessor extends Accessor<Object> {
  public final HolderProvider owner;
  public final ProviderKey holder;

  public DataAccessor(HolderProvider owner, ProviderKey holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public Object get() {
    return holder.key;
  }
}
