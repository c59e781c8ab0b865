/*
 * Read-only accessor that returns the ProviderKey itself, which HolderProvider registers under the
 * ProviderKey type.
 */
package app.provider.holder;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class HolderAccessor extends Accessor {
  public final HolderProvider owner;
  public final ProviderKey holder;

  public HolderAccessor(HolderProvider owner, ProviderKey holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public Object get() {
    return holder;
  }
}
