/*
 * A single preview page that holds its inflated view and presenter. The adapter calls bind, then
 * start, to attach the presenter and pass it arguments, and calls destroy to release both and
 * return the panel to its unstarted state.
 */
package ui.preview;

import android.view.View;

import com.kwai.robust.PatchProxy;

import calrario.binding.ViewBinder;

public class PreviewPanel implements PreviewPanelContract {

  public View view;
  public boolean started;
  public ViewBinder presenter;

  @Override
  public boolean isStarted() {
    return started;
  }

  @Override
  public View getView() {
    return view;
  }

  @Override
  public void destroy() {
    if (PatchProxy.applyVoid((Object[])null, this, PreviewPanel.class, "2")) {
      return;
    }

    if (presenter != null) {
      presenter.destroy();
      presenter = null;
    }
    view = null;

    // Resetting the flag lets the adapter start this panel again later.
    started = false;
  }

  @Override
  public void start(Object... args) {
    if (PatchProxy.applyVoidOneRefs(args, this, PreviewPanel.class, "1")) {
      return;
    }
    // If bind has not supplied a presenter, start does nothing and the panel stays unstarted.
    if (presenter == null) {
      return;
    }

    presenter.bindView(view);

    presenter.setArgs(args);
    started = true;
  }


  @Override
  public void bind(View view, ViewBinder presenter) {
    this.view = view;
    this.presenter = presenter;
  }

}
