package popup.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.kuaishou.llcrm.R;

import popup.decor.Decorator;
import popup.dialog.InputDialog;

/**
 * Fits the dialog's button bar to its buttons: the divider between them only when both show, and
 * no bar at all when none does.
 */
public final class ButtonAdapter implements Decorator<InputDialog> {
    @Override
    public void apply(@NonNull InputDialog dialog) {
        boolean positive = visible(dialog.findViewById(R.id.positive));
        boolean negative = visible(dialog.findViewById(R.id.negative));
        setVisible(dialog.findViewById(R.id.vertical_divider), positive && negative);
        setVisible(dialog.findViewById(R.id.button), positive || negative);
        setVisible(dialog.findViewById(R.id.horizontal_divider), positive || negative);
    }

    static boolean visible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
