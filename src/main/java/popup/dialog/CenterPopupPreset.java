/*
 * Sets up a builder as a centered dialog with title padding and button decorators and the center
 * layout. Unlike the deprecated PopupPresets, it neither builds nor shows the dialog.
 */
package popup.dialog;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.common.PopupInterface;

import androidx.annotation.NonNull;

import popup.decor.ButtonDecorator;
import popup.decor.TitlePaddingDecorator;

/**
 * // 中心加载弹窗样式
 */
public class CenterPopupPreset {
    @NonNull
    public static <T extends InputDialog.Builder> T apply(@NonNull T builder) {
        builder.addCustomizer(new TitlePaddingDecorator());
        builder.addCustomizer(new ButtonDecorator());
        builder.setPopupInterface(new PopupInterface.LayoutResViewCallback(R.layout.popup_dialog_center));
        return builder;
    }
}
