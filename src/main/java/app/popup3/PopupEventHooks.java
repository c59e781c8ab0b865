package app.popup3;

import pop.KwaiPop;

/**
 * Every method here is empty and is marked with the kotlin.jvm.JvmDefault annotation.
 */
public final class PopupEventHooks {

    @kotlin.jvm.JvmDefault
    public static void dispatchCreated(final PopupListener listener, final KwaiPop pop) {
    }

    @kotlin.jvm.JvmDefault
    public static void dispatchShow(final PopupListener listener, final KwaiPop pop) {
    }

    @kotlin.jvm.JvmDefault
    public static void dispatchDismiss(final PopupListener listener, final KwaiPop pop) {
    }

    @kotlin.jvm.JvmDefault
    public static void dispatchDismissWithCode(final PopupListener listener, KwaiPop pop, int dismissCode) {
    }
}
