/*
 * Receives panel state changes with their parameters, layout metrics with an integer source, and
 * plain visibility changes.
 */
package app.comment.panel;

public interface PanelListener {

  void onPanelStateChanged(boolean visible, PanelParams params);

  void onPanelLayout(int offsetY, int height, int padding, float scale, int source);

  void onPanelVisible(boolean visible);

}
