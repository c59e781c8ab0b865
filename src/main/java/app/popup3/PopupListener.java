/*
 * Callbacks for a pop's life. PopupBuilder's lifecycle listener calls each of them with the
 * KwaiPop, while RetryManager.clearBuilder calls onDismiss with null.
 */
package app.popup3;

import com.kwai.library.widget.popup.common.Popup;

public interface PopupListener {

    @kotlin.jvm.JvmDefault
    void onCreated(Popup pop);

    @kotlin.jvm.JvmDefault
    void onShow(Popup pop);

    @kotlin.jvm.JvmDefault
    void onDismiss(Popup pop);

    @kotlin.jvm.JvmDefault
    void onDismissWithCode(Popup pop, int dismissCode);
}
