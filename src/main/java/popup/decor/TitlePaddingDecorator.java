/*
 * Decorator that sets the title's bottom padding based on the dialog's content. The padding
 * becomes zero when the builder has no content text. It becomes a dimension-resource value when
 * there is content and the title wraps to more than one line. In every other case it is left
 * unchanged.
 */
package popup.decor;

import android.text.TextUtils;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.common.PopupUtils;

import androidx.annotation.NonNull;
import popup.dialog.InputDialog;

/**
 * The decorator which will adjust the bottom padding of the title.
 */
public class TitlePaddingDecorator implements Decorator {

  @Override
  public void apply(@NonNull Object obj) {
    // Any argument that is not an InputDialog throws ClassCastException.
    InputDialog popup = (InputDialog)obj;
    // The popup view must exist at this point, while the title view may be absent, in which case
    // nothing changes.
    TextView titleView = popup.getPopupView().findViewById(R.id.title);
    if (titleView == null) {
      return;
    }

    // getLineCount is 0 before the title has been laid out, so the wrapped-title padding applies
    // only after layout.
    if (TextUtils.isEmpty(popup.getBuilder().content)) {
      //没有content的弹窗，title底边距置为0
      titleView.setPadding(titleView.getPaddingLeft(),titleView.getPaddingTop(), titleView.getPaddingRight(), 0);
    } else if (titleView.getLineCount() > 1){
      //有content并且title内容超过一行，title 增加底边距
      titleView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop(), titleView.getPaddingRight(), PopupUtils.getDimensionPixelSize(R.dimen.popup_dialog_title_bottom_padding));
    }
  }
}
