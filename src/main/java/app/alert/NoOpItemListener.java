/*
 * Static defaults for ItemListener's two hooks: pre-select returns false, so the dialog may still
 * dismiss, and bound does nothing.
 */
package app.alert;

import android.view.View;

public final class NoOpItemListener {
    public static boolean defaultPreSelect(AlertDialogBuilder.ItemListener itemListener, int index, View view, AlertDialogBuilder.ItemParams itemParams) {
        return false;
    }


    public static void defaultBound(AlertDialogBuilder.ItemListener itemListener, int index, View view, AlertDialogBuilder.ItemParams itemParams) {
    }

}
