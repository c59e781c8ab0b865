package lightdialog;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kuaishou.llcrm.R;

import popup.decor.Decorator;
import popup.dialog.InputDialog;

/**
 * Style of the fans-group badge dialog: the confirm button in the badge colour, bold.
 */
public final class LightDialogAdapter implements Decorator<InputDialog> {
    static final int BADGE_COLOR = 0xFFFF5000;

    @Override
    public void apply(@NonNull InputDialog dialog) {
        TextView positive = dialog.findViewById(R.id.positive);
        if (positive != null) {
            positive.setTextColor(BADGE_COLOR);
            positive.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}
