/*
 * Decorates an input dialog: when the icon view is visible and the title has margin layout params,
 * it sets the title's top margin to 16dp converted to pixels.
 */
package popup.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kuaishou.llcrm.R;

import app.misc2.ResourceUtils;
import popup.decor.Decorator;
import popup.dialog.InputDialog;

/**
 * Under a shown top image the title sits closer: its top margin drops to 16dp.
 */
public final class HeaderAdapter implements Decorator<InputDialog> {
    @Override
    public void apply(@NonNull InputDialog dialog) {
        TextView title = dialog.findViewById(R.id.title);
        if (title != null && ButtonAdapter.visible(dialog.findViewById(R.id.icon))
                && title.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) title.getLayoutParams()).topMargin = ResourceUtils.dpToPx(16f);
            // requestLayout makes the new margin take effect.
            title.requestLayout();
        }
    }
}
