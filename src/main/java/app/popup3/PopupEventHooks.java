/*
 * Static hooks that mirror the four PopupListener callbacks one for one, with
 * dispatchDismissWithCode also taking the code. Calling them passes nothing on to the listener or
 * the pop.
 */
package app.popup3;

import com.kwai.library.widget.popup.common.Popup;

/**
 * Every method here is empty and is marked with the kotlin.jvm.JvmDefault annotation.
 */
public final class PopupEventHooks {

    @kotlin.jvm.JvmDefault
    public static void dispatchCreated(final PopupListener listener, final Popup pop) {
    }

    @kotlin.jvm.JvmDefault
    public static void dispatchShow(final PopupListener listener, final Popup pop) {
    }

    @kotlin.jvm.JvmDefault
    public static void dispatchDismiss(final PopupListener listener, final Popup pop) {
    }

    @kotlin.jvm.JvmDefault
    public static void dispatchDismissWithCode(final PopupListener listener, Popup pop, int dismissCode) {
    }
}
