/*
 * Declares two ways to wrap a given dialog and return a dialog, one of them also taking a dismiss
 * listener.
 */
package dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

public interface DialogDecorator {
    /**
     * 对Dialog进行包装
     */
    Dialog wrapDialog(@NonNull Dialog origin);

    /**
     * 对Dialog进行包装，并传入dismiss监听器
     */
    Dialog wrapDialogWithListener(@NonNull Dialog origin, DialogInterface.OnDismissListener onDismissListener);
}
