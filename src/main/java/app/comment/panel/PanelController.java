/*
 * Contract for a panel controller: current parameters, a Boolean visibility stream, listener
 * registration, offset, dismiss and hide, and expanded or showing queries.
 */
package app.comment.panel;

import io.reactivex.Observable;

public interface PanelController {

  PanelParams currentState();

  Observable<Boolean> visibilityStream();

  void addListener(PanelListener listener);

  void removeListener(PanelListener listener);

  void setOffset(int offset);

  void dismiss();

  void hide();

  boolean isExpanded();

  boolean isShowing();
}
