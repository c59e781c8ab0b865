package popup.dialog;

import androidx.annotation.NonNull;

import com.kuaishou.llcrm.R;
import popup.adapter.ColorfulAdapter;
import popup.decor.ButtonDecorator;
import popup.decor.TitlePaddingDecorator;

/**
 * Unlike the newer presets, these methods build the dialog and show it right away.
 */
@Deprecated
public class PopupPresets {
    /**
     * @param builder popup builder
     * @return popup dialog
     */
    @NonNull
    public static InputDialog bottomPreset(@NonNull InputDialog.Builder builder) {
        // The list gets a colorful adapter, and the dialog cannot be cancelled.
        ColorfulAdapter itemAdapter = new ColorfulAdapter(builder);
        builder.adapter = itemAdapter;
        builder.extraState = R.layout.popup_dialog_list_item;
        builder.setCancelable(false);
        // Customizers must be added before build, because this call builds and shows the dialog.
        return applyLayoutPreset(builder, R.layout.popup_dialog_bottom_list);
    }

    /**
     * // 中心加载弹窗样式
     *
     * @param builder popup builder
     * @return popup dialog
     */
    @NonNull
    public static InputDialog centerPreset(@NonNull InputDialog.Builder builder) {
        builder.addCustomizer(new TitlePaddingDecorator());
        return applyLayoutPreset(builder, R.layout.popup_dialog_center);
    }

    /**
     * The cast assumes the builder builds an InputDialog.
     */
    public static InputDialog applyLayoutPreset(@NonNull InputDialog.Builder builder, int layoutResId) {
        builder.addCustomizer(new ButtonDecorator());
        builder.setPopupInterface(new LayoutResPopupInterface(layoutResId));
        return (InputDialog) builder.show(null);
    }
}
