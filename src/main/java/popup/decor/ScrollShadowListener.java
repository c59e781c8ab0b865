/*
 * Scroll-edge listener that hides the bottom shadow once the scroll view reaches its bottom edge.
 * It shows the shadow again whenever the view leaves that edge.
 */
package popup.decor;

import android.view.View;

import com.kwai.library.widget.popup.common.DialogScrollView;

/**
 * 这个类是DialogScrollView专用，不通用
 *
 */
public final class ScrollShadowListener implements DialogScrollView.OnScrollChangedListener {
  public final View shadow;

  public ScrollShadowListener(View shadow) {
    this.shadow = shadow;
  }

  @Override
  public final void onScrollEdgeChanged(boolean isScrolledToBottom) {
    if (isScrolledToBottom) {
      shadow.setVisibility(View.GONE);
    } else {
      shadow.setVisibility(View.VISIBLE);
    }
  }
}
