/*
 * A preview page's lifecycle: bind a view and presenter, start with arguments, destroy.
 */
package ui.preview;

import android.view.View;

import calrario.binding.ViewBinder;

public interface PreviewPanelContract {

  void start(Object... args);

  void destroy();

  boolean isStarted();

  void bind(View view, ViewBinder presenter);

  View getView();

}
