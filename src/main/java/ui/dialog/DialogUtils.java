/*
 * Final utility class with a static attach method taking a DialogListener.
 */
package ui.dialog;

public final class DialogUtils {

    public static void attach(DialogListener listener) {
    }

}
