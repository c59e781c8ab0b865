package lightdialog;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.kuaishou.llcrm.R;

import popup.decor.Decorator;
import popup.dialog.InputDialog;

/**
 * The fans-group light badge dialog: the badge image at the top keeps its proportions across the
 * dialog's width.
 */
public class LightDialogAdapter implements Decorator<InputDialog> {
    @Override
    public void apply(@NonNull InputDialog dialog) {
        ImageView icon = dialog.j(R.id.icon);
        if (icon != null) {
            icon.setAdjustViewBounds(true);
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }
}
