/*
 * Sets up an InputDialog builder as a bottom sheet. It registers bold button, bold title and close
 * button decorators, uses the bottom layout and its anim view, and slides that view up on show and
 * down on dismiss. The same builder is returned so calls can chain.
 */
package popup.dialog;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.common.BottomSlideAnimations;

import androidx.annotation.NonNull;

import popup.decor.BoldButtonDecorator;
import popup.decor.BoldTitleDecorator;
import popup.decor.CloseButtonDecorator;
import popup2.BottomAnimPopup;

/**
 * // 预设底部动画相关参数
 */

public class BottomPopupPreset {
    @NonNull
    public static <T extends InputDialog.Builder> T apply(@NonNull T builder) {
        builder.addCustomizer(new BoldButtonDecorator());
        builder.addCustomizer(new BoldTitleDecorator());
        builder.addCustomizer(new CloseButtonDecorator());
        builder.setPopupInterface(new BottomAnimPopup(R.layout.popup_dialog_bottom));
        builder.setAnimViewId(R.id.widget_popup_bottom_anim_view);
        builder.setInAnimatorCallback(BottomSlideAnimations::slideUp);
        builder.setOutAnimatorCallback(BottomSlideAnimations::slideDown);
        return builder;
    }
}
