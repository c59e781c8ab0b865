package app.popup3;

import pop.KwaiPop;

/**
 * Lifecycle callbacks for a pop. onDismiss can receive null when the retry manager drops a pop
 * that was never shown.
 */
public interface PopupListener {

    @hf3.b_2
    void onCreated(KwaiPop pop);

    @hf3.b_2
    void onShow(KwaiPop pop);

    @hf3.b_2
    void onDismiss(KwaiPop pop);

    @hf3.b_2
    void onDismissWithCode(KwaiPop pop, int dismissCode);
}
