/*
 * Decorator for a PopupLayout popup that contains the white bottom shadow view. It schedules a
 * ShadowVisibilityTask after layout, and that task reads the popup's scrollable flag. Other popup
 * types, or a popup without the shadow view, are left unchanged.
 */
package popup.decor;

import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.common.PopupLayout;
import com.kwai.library.widget.popup.common.PopupUtils;

import androidx.annotation.NonNull;
import popup.dialog.InputDialog;

/**
 * 白色背景时的阴影
 *
 */
public class PopupShadowDecorator implements Decorator<InputDialog> {
  @Override
  public void apply(@NonNull InputDialog dialog) {
    View popup = dialog.getPopupView();
    if (popup instanceof PopupLayout) {
      View shadow = popup.findViewById(R.id.widget_popup_bottom_shadow_white);
      if (shadow != null) {
        PopupUtils.runAfterLayout(popup,
                new ShadowVisibilityTask(popup, shadow));
      }
    }
  }
}
