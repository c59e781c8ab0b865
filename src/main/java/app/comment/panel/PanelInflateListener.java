/*
 * ViewStub inflate listener that pushes each inflated view into the host fragment's viewSubject,
 * so subscribers receive the view once the stub inflates.
 */
package app.comment.panel;

import android.view.View;
import android.view.ViewStub;

import com.kwai.component.tabs.panel.TabsPanelHostFragment;

public final class PanelInflateListener implements ViewStub.OnInflateListener {

  public final TabsPanelHostFragment fragment;

  public PanelInflateListener(TabsPanelHostFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onInflate(ViewStub stub, View inflated) {
    fragment.viewSubject.onNext(inflated);
  }
}
