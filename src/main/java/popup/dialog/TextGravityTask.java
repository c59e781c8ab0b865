/*
 * Runnable that applies an explicit text gravity. When none is given, it switches to gravity 19
 * only for text longer than three lines.
 */
package popup.dialog;

import android.widget.TextView;

public final class TextGravityTask implements Runnable {
    public final int gravity;
    public final TextView textView;

    public TextGravityTask(int gravity, TextView textView) {
        this.gravity = gravity;
        this.textView = textView;
    }

    @Override
    public final void run() {
        if (gravity != 0) {
            textView.setGravity(gravity);
            return;
        }
        // The line count stays 0 until the text is laid out. For example, 4 lines changes the
        // gravity, while 3 keeps it.
        if (textView.getLineCount() > 3) {
            textView.setGravity(19);
        }
    }
}
