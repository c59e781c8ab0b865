package popup.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kuaishou.llcrm.R;

import app.misc2.ResourceUtils;
import popup.decor.Decorator;
import popup.dialog.InputDialog;

/**
 * Without a title the content leads the dialog: it gets the title's top spacing.
 */
public final class ContentAdapter implements Decorator<InputDialog> {
    @Override
    public void apply(@NonNull InputDialog dialog) {
        TextView content = dialog.findViewById(R.id.content);
        if (content != null && !ButtonAdapter.visible(dialog.findViewById(R.id.title))) {
            content.setPadding(content.getPaddingLeft(), ResourceUtils.dpToPx(16f), content.getPaddingRight(), content.getPaddingBottom());
        }
    }
}
