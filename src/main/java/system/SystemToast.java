package system;

import android.content.Context;
import android.widget.Toast;

/**
 * The platform toast, used when the app's own toast view cannot be shown in an activity.
 */
public final class SystemToast {

    private SystemToast() {
    }

    /**
     * A platform toast with the text; duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1).
     */
    public static Toast create(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                text, duration);
    }
}
