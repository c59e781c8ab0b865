/*
 * Decorator that tidies the dialog's button bar after two other decorators have run. The vertical
 * divider is shown only when both buttons are visible. The horizontal divider, and the whole bar,
 * are hidden only when both buttons are GONE. It stops early if the popup view, either button or
 * the button layout is missing.
 */
package popup.decor;

import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.llcrm.R;

import androidx.annotation.NonNull;
import popup.dialog.InputDialog;

/**
 * 按钮分割线及按钮布局的显隐逻辑
 *
 */

public class ButtonDecorator implements Decorator {

  public ButtonDecorator() {

  }

  @Override
  public void apply(@NonNull Object dlg) {
    InputDialog dialog = (InputDialog) dlg;
    // These two run before any view lookup, so outside-touch cancelling and the shadow are still
    // handled when the popup view is missing.
    new ContentVisibilityDecorator().apply(dialog);
    new PopupShadowDecorator().apply(dialog);

    View decor = dialog.getPopupView();
    if (decor == null) {
      return;
    }

    View positiveView = decor.findViewById(R.id.positive);
    View negativeView = decor.findViewById(R.id.negative);
    ViewGroup buttonsLayout = (ViewGroup) decor.findViewById(R.id.button);
    if (positiveView == null || negativeView == null || buttonsLayout == null) {
      return;
    }
    View verticalDivider = buttonsLayout.findViewById(R.id.vertical_divider);
    if (verticalDivider != null) {
      // An INVISIBLE button counts as hidden for this check but as present for the horizontal
      // divider. For example, one INVISIBLE button hides the vertical divider yet keeps the
      // horizontal one.
      if (positiveView.getVisibility() == View.VISIBLE
              && negativeView.getVisibility() == View.VISIBLE) {
        verticalDivider.setVisibility(View.VISIBLE);
      } else {
        verticalDivider.setVisibility(View.GONE);
      }
    }

    View horizontalDivider = buttonsLayout.findViewById(R.id.horizontal_divider);
    if (horizontalDivider != null) {
      if (positiveView.getVisibility() == View.GONE
              && negativeView.getVisibility() == View.GONE) {
        horizontalDivider.setVisibility(View.GONE);
      } else {
        horizontalDivider.setVisibility(View.VISIBLE);
      }
    }

    // This step only ever hides the bar; it never sets the bar back to VISIBLE.
    if (positiveView.getVisibility() == View.GONE
            && negativeView.getVisibility() == View.GONE) {
      buttonsLayout.setVisibility(View.GONE);
    }

  }
}
