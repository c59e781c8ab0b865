/*
 * Decorator that enlarges the close button's touch area by a fixed number of pixels on every side.
 * It registers a CloseButtonTouchArea listener, which applies the extension once the button has
 * been laid out. The pixel amount comes from a dimension resource unless one is passed to the
 * constructor.
 */
package popup.decor;

import android.view.View;
import android.widget.ImageView;

import com.kuaishou.llcrm.R;

import androidx.annotation.NonNull;
import popup.dialog.InputDialog;
import app.misc2.ResourceUtils;

/**
 * The decorator which will enlarge the touch area of the dialog close button.
 */
public class CloseButtonDecorator implements Decorator {

  /**
   * 点击区域大小
   */
  public int size;

  public CloseButtonDecorator() {
    this(ResourceUtils.getDimensionPixelSize(R.dimen.popup_dialog_close_touch_extra));
  }

  public CloseButtonDecorator(int buttonSize) {
    this.size = buttonSize;
  }

  @Override
  public void apply(@NonNull Object dlg) {
    InputDialog dialog = (InputDialog) dlg;
    View decor = dialog.getPopupView();
    if (decor == null) {
      return;
    }

    ImageView closeBtn = (ImageView) decor.findViewById(R.id.close);
    if (closeBtn != null) {
      // The work waits for a global layout pass because the button's hit rect is only valid after
      // layout. Each listener keeps a reference to this decorator and reads size when it runs.
      closeBtn.getViewTreeObserver().addOnGlobalLayoutListener(new CloseButtonTouchArea(this,
              closeBtn));
    }
  }
}
