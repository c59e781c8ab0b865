/*
 * Keyboard listener that lifts the dialog content by half the keyboard size while the keyboard
 * shows, then drops it back.
 */
package popup.dialog;

import popup.listener.KeyboardObserver;

public class TranslationKeyboardListener implements KeyboardObserver.KeyboardListener {
    public final InputDialog popup;

    public TranslationKeyboardListener(InputDialog popup) {
        this.popup = popup;
    }

    @Override
    public void onKeyboardShown(int sizeChanged) {
        // The shift by one halves the size, so 600 gives a translation of -300.
        popup.contentView.setTranslationY(-(sizeChanged >> 1));
    }

    @Override
    public void onKeyboardHidden(int sizeChanged) {
        popup.contentView.setTranslationY(0);
    }
}
