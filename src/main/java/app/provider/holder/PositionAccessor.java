/*
 * Accessor over the mutable index of a ProviderKey, which get returns boxed.
 */
package app.provider.holder;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class PositionAccessor extends Accessor {
  public final HolderProvider owner;
  public final ProviderKey holder;

  public PositionAccessor(HolderProvider owner, ProviderKey holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public Object get() {
    return holder.index;
  }

  @Override
  public void set(Object v) {
    // Setting null throws NullPointerException on unboxing, and other non-Integer values throw
    // ClassCastException.
    Integer p = (Integer) v;
    holder.index = p;
  }
}
