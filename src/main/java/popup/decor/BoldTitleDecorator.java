/*
 * Decorator that turns on fake bold in the Paint of the dialog title. It skips dialogs that have
 * no popup view or no title view.
 */
package popup.decor;

import android.view.View;
import android.widget.TextView;

import com.kuaishou.llcrm.R;

import androidx.annotation.NonNull;
import popup.dialog.InputDialog;

/**
 * The decorator which will bold the title of the dialog.
 */
public class BoldTitleDecorator implements Decorator {

  @Override
  public void apply(@NonNull Object dlg) {
    // Any argument that is not an InputDialog throws ClassCastException.
    InputDialog dialog = (InputDialog) dlg;
    View decor = dialog.getPopupView();
    if (decor == null) {
      return;
    }

    TextView titleView = (TextView) decor.findViewById(R.id.title);
    if (titleView != null) {
      titleView.getPaint().setFakeBoldText(true);
    }
  }
}
