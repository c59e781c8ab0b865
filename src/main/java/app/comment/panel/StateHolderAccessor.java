/*
 * Read-only accessor that returns the PanelStateHolder itself, which PanelStateProvider registers
 * under the holder's own type.
 */
package app.comment.panel;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class StateHolderAccessor extends Accessor {

  public final PanelStateProvider owner;
  public final PanelStateHolder holder;

  public StateHolderAccessor(PanelStateProvider owner, PanelStateHolder holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override public Object get() {
    return holder;
  }

}
