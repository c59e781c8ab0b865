package mg1;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's dialog base, shown with a given theme.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
