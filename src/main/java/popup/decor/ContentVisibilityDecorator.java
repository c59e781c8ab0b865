package popup.decor;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import popup.dialog.InputDialog;

/**
 * The decorator which updates the dialog when a positive or negative text is set.
 */
public class ContentVisibilityDecorator implements Decorator<InputDialog> {

  /**
   * Having any button text makes outside taps stop cancelling the dialog. With neither, the
   * setting is left untouched and is never turned back on here.
   */
  @Override
  public void apply(@NonNull InputDialog dialog) {
    InputDialog.Builder builder = dialog.getBuilder();
    if(!TextUtils.isEmpty(builder.getPositiveText()) || !TextUtils.isEmpty(builder.getNegativeText())) {
      dialog.setCanceledOnTouchOutside(false);
    }
  }
}
