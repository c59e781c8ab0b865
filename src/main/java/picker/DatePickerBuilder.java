/*
 * Collects a picker's settings in public fields, and build turns them into a PickerView. The
 * view's constructor reads title, theme, visibleFields, confirmEnabled, dialogStyle and listener
 * once, so they must be set before build, and later changes do not reach a built view. The view
 * shows either a DatePicker limited to start and end or a 24-hour TimePicker. Finish merges the
 * picked fields into a copy of date and reports it; any other dismissal reports onCancel.
 */
package picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.kuaishou.llcrm.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds a date or time picker dialog: date fields (year, month, day) or time fields (hour, minute) as
 * visibleFields asks, within an optional range; "finish" hands the picked time to the listener, closing
 * the dialog any other way cancels.
 */
public class DatePickerBuilder {

    /** Theme 1 light, 2 dark, 0 the app's. */
    private int theme;
    public String title;
    /**
     * Base of the reported time: fields the picker does not show (the time of day in date mode,
     * the date in time mode) are taken from this calendar.
     */
    public Calendar date = Calendar.getInstance();
    /** year, month, day, hour, minute, second. */
    public boolean[] visibleFields = {true, true, true, false, false, false};
    public OnTimeSelectListener listener;
    public boolean cyclic;
    public boolean confirmEnabled = true;
    /** Where the picker is shown on top of; null for the window given to build. */
    public ViewGroup container;
    /** A centred dialog rather than a bottom sheet. */
    public boolean dialogStyle;
    /**
     * Replaced by each build call; null before the first.
     */
    public PickerView pickerView;

    public interface OnTimeSelectListener {
        void onCancel();

        /**
         * Receives the merged time and the finish button that was pressed.
         */
        void onTimeSelect(Date date, View view);
    }

    /**
     * Only 2 changes anything, giving the dark dialog theme and a black background; every other
     * value gets the light dialog theme.
     */
    public void setTheme(int theme) {
        this.theme = theme;
    }

    /**
     * start and end bound only the date picker, and each may be null for no limit; the time picker
     * ignores them.
     */
    public void build(Activity activity, Window window, Calendar start, Calendar end) {
        pickerView = new PickerView(activity, start, end);
    }

    /** The built picker. */
    public class PickerView {
        private final Dialog dialog;
        private final LinearLayout root;
        private final DatePicker datePicker;
        private final TimePicker timePicker;
        private boolean picked;

        PickerView(Activity activity, Calendar start, Calendar end) {
            dialog = new Dialog(activity, theme == 2 ? android.R.style.Theme_DeviceDefault_Dialog
                    : android.R.style.Theme_DeviceDefault_Light_Dialog);
            root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);
            // Time mode needs at least five flags, with hour shown and year hidden:
            // {false,false,false,true,true,false} gives a TimePicker, while the default flags give
            // a DatePicker.
            boolean time = visibleFields.length > 4 && visibleFields[3] && !visibleFields[0];
            datePicker = time ? null : new DatePicker(activity);
            timePicker = time ? new TimePicker(activity) : null;
            if (datePicker != null) {
                if (start != null) {
                    datePicker.setMinDate(start.getTimeInMillis());
                }
                if (end != null) {
                    datePicker.setMaxDate(end.getTimeInMillis());
                }
                root.addView(datePicker);
            } else {
                timePicker.setIs24HourView(true);
                root.addView(timePicker);
            }
            Button finish = new Button(activity);
            finish.setId(R.id.finish);
            finish.setText(android.R.string.ok);
            finish.setEnabled(confirmEnabled);
            finish.setOnClickListener(this::onFinish);
            root.addView(finish);
            if (theme == 2) {
                root.setBackgroundColor(Color.BLACK);
            }
            dialog.setContentView(root);
            // Fires for every dismissal; picked tells a finish apart from other closings, and is
            // reset so a later dismissal of the same dialog counts as a cancel again.
            dialog.setOnDismissListener(d -> {
                if (!picked && listener != null) {
                    listener.onCancel();
                }
                picked = false;
            });
            if (!dialogStyle && dialog.getWindow() != null) {
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
        }

        public <T extends View> T findViewById(int id) {
            return root.findViewById(id);
        }

        /**
         * A null calendar is ignored; in time mode only hour and minute are taken, and in date
         * mode only the date.
         */
        public void setDate(Calendar calendar) {
            if (calendar == null) {
                return;
            }
            if (datePicker != null) {
                datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            } else {
                timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                timePicker.setMinute(calendar.get(Calendar.MINUTE));
            }
        }

        public void show() {
            dialog.show();
        }

        public boolean isShowing() {
            return dialog.isShowing();
        }

        private void onFinish(View view) {
            // A clone, so date itself keeps its value across picks; DatePicker months are 0-based
            // like Calendar.MONTH, so they copy across unchanged.
            Calendar picked = (Calendar) date.clone();
            if (datePicker != null) {
                picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            } else {
                picked.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                picked.set(Calendar.MINUTE, timePicker.getMinute());
            }
            // Set before dismiss so the dismiss listener sees a finish and skips onCancel.
            this.picked = true;
            dialog.dismiss();
            if (listener != null) {
                listener.onTimeSelect(picked.getTime(), view);
            }
        }
    }
}
