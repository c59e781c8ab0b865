/*
 * Accessor that reads and writes the panelController field of one PanelStateHolder;
 * PanelStateProvider registers it under the PanelController type.
 */
package app.comment.panel;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class ControllerAccessor extends Accessor {
  public final PanelStateProvider owner;
  public final PanelStateHolder holder;

  public ControllerAccessor(PanelStateProvider owner, PanelStateHolder holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override public Object get() {
    return holder.panelController;
  }

  @Override public void set(Object v) {
    // A value that is not a PanelController throws ClassCastException here; null passes the cast
    // and clears the field.
    PanelController c = (PanelController) v;
    holder.panelController = c;
  }
}
