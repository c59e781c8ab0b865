package reward;

import android.widget.EditText;

/** The reward panel's amount input that takes focus when touched. */
public final class FocusHolder {
    public final EditText inputView;

    public FocusHolder(EditText inputView) {
        this.inputView = inputView;
    }
}
