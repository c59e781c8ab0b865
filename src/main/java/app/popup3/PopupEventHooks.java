package app.popup3;

import pop.KwaiPop;

/**
 * Every method here is empty and is marked with the hf3.b_2 annotation.
 */
public final class PopupEventHooks {

    @hf3.b_2
    public static void dispatchCreated(final PopupListener listener, final KwaiPop pop) {
    }

    @hf3.b_2
    public static void dispatchShow(final PopupListener listener, final KwaiPop pop) {
    }

    @hf3.b_2
    public static void dispatchDismiss(final PopupListener listener, final KwaiPop pop) {
    }

    @hf3.b_2
    public static void dispatchDismissWithCode(final PopupListener listener, KwaiPop pop, int dismissCode) {
    }
}
