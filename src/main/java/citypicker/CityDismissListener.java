package citypicker;

import android.content.DialogInterface;

/** A picker closed without an answer (back, outside touch) tells the listener it was cancelled. */
public class CityDismissListener implements DialogInterface.OnDismissListener {
    public final CityPickerHelper helper;

    public CityDismissListener(CityPickerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!helper.answered) {
            helper.answered = true;
            if (helper.listener != null) {
                helper.listener.onCancel();
            }
        }
    }
}
