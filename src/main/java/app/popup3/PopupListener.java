package app.popup3;

import pop.KwaiPop;

/**
 * Lifecycle callbacks for a pop. onDismiss can receive null when the retry manager drops a pop
 * that was never shown.
 */
public interface PopupListener {

    @kotlin.jvm.JvmDefault
    void onCreated(KwaiPop pop);

    @kotlin.jvm.JvmDefault
    void onShow(KwaiPop pop);

    @kotlin.jvm.JvmDefault
    void onDismiss(KwaiPop pop);

    @kotlin.jvm.JvmDefault
    void onDismissWithCode(KwaiPop pop, int dismissCode);
}
