/*
 * Subclass of the platform TimePickerDialog whose two constructors, with and without a theme, pass
 * every argument straight to the matching super constructor.
 */
package timepicker;

import android.app.TimePickerDialog;
import android.content.Context;

public class StoppableTimePickerDialog extends TimePickerDialog {

    public StoppableTimePickerDialog(Context context, OnTimeSetListener listener, int hour, int minute, boolean is24HourView) {
        super(context, listener, hour, minute, is24HourView);
    }

    public StoppableTimePickerDialog(Context context, int theme, OnTimeSetListener listener, int hour, int minute, boolean is24HourView) {
        super(context, theme, listener, hour, minute, is24HourView);
    }

    /**
     * Only delegates to super, so stopping behaves as in the platform dialog.
     */
    @Override
    public void onStop() {
        super.onStop();
    }
}
