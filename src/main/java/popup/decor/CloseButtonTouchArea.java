/*
 * Global-layout listener that acts once. On its first callback it unregisters itself, then
 * installs a TouchDelegate on the close button's parent that covers the button's hit rect grown by
 * config.size on each side.
 */
package popup.decor;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * 扩大关闭按钮可点击区域
 *
 */
public class CloseButtonTouchArea implements ViewTreeObserver.OnGlobalLayoutListener {
  public final CloseButtonDecorator config;
  public final ImageView closeButton;

  public CloseButtonTouchArea(CloseButtonDecorator config, ImageView closeButton) {
    this.config = config;
    this.closeButton = closeButton;
  }

  @Override
  public void onGlobalLayout() {
    // Removing the listener first keeps the delegate from being rebuilt on every later layout
    // pass.
    closeButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    Rect r = new Rect();
    closeButton.getHitRect(r);

    // For example, a hit rect of (100, 20, 148, 68) with size 12 becomes (88, 8, 160, 80).
    r.right += config.size;
    r.left -= config.size;
    r.top -= config.size;
    r.bottom += config.size;

    // getHitRect gives the rect in the parent's coordinates, which is why the delegate goes on the
    // parent. Setting it replaces any delegate the parent already had.
    View rlContent = (View) closeButton.getParent();
    rlContent.setTouchDelegate(new TouchDelegate(r, closeButton));
  }
}
