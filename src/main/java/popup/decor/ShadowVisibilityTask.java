/*
 * Runnable that sets the bottom shadow from the popup's scrollable flag. A popup that does not
 * scroll gets the shadow hidden. Otherwise the shadow is shown and, if the body is a
 * DialogScrollView, linked to a ScrollShadowListener that toggles it at the bottom edge.
 */
package popup.decor;

import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.common.DialogScrollView;
import com.kwai.library.widget.popup.common.PopupLayout;

/**
 * 调整阴影显隐
 *
 */
public final class ShadowVisibilityTask implements Runnable {
  public final View popup;
  public final View shadow;

  public ShadowVisibilityTask(View popup, View shadow) {
    this.popup = popup;
    this.shadow = shadow;
  }

  @Override
  public final void run() {
    // The popup must be a PopupLayout, which PopupShadowDecorator checks before it schedules this
    // task.
    if (!((PopupLayout) popup).scrollable) {
      shadow.setVisibility(View.GONE);
    } else {
      shadow.setVisibility(View.VISIBLE);
      View body = popup.findViewById(R.id.body);
      if (body instanceof DialogScrollView) {
        ((DialogScrollView) body).setOnScrollChangedListener(new ScrollShadowListener(shadow));
      }
    }
  }
}
