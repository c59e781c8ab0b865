/*
 * Decorator that draws the dialog's negative and positive button texts in fake bold through their
 * Paint. It does nothing when there is no popup view, and it skips either button if that button is
 * absent from the layout.
 */
package popup.decor;

import android.view.View;
import android.widget.TextView;

import com.kuaishou.llcrm.R;

import androidx.annotation.NonNull;
import popup.dialog.InputDialog;

/**
 * The decorator which will bold the texts of the buttons in the dialog.
 */
public class BoldButtonDecorator implements Decorator {

  @Override
  public void apply(@NonNull Object dlg) {
    // Taking a raw Object means that anything other than an InputDialog throws ClassCastException
    // here.
    InputDialog dialog = (InputDialog) dlg;
    View decor = dialog.getPopupView();
    if (decor == null) {
      return;
    }

    TextView negativeView = (TextView) decor.findViewById(R.id.negative);
    if (negativeView != null) {
      negativeView.getPaint().setFakeBoldText(true);
    }
    TextView positiveView = (TextView) decor.findViewById(R.id.positive);
    if (positiveView != null) {
      positiveView.getPaint().setFakeBoldText(true);
    }
  }
}
