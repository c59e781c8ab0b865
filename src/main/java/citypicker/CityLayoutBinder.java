/*
 * Sets up the picker's layout: it fills the title, lets an optional styler restyle the three text
 * views, and wires the two buttons.
 */
package citypicker;

import android.view.View;
import android.widget.TextView;

import com.kuaishou.llcrm.R;

import app.view.callback.ViewCallback;

/** Binds the picker layout: the title, cancel (answers cancel) and submit (answers the city), and the submit style. */
public class CityLayoutBinder implements ViewCallback {
    public final CityPickerHelper helper;

    public CityLayoutBinder(CityPickerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onViewClick(View view) {
        TextView title = view.findViewById(R.id.picker_title);
        TextView cancel = view.findViewById(R.id.picker_cancel);
        TextView submit = view.findViewById(R.id.picker_submit);
        title.setText(helper.title);
        if (helper.submitStyler != null) {
            helper.submitStyler.update(title, cancel, submit);
        }
        cancel.setOnClickListener(v -> {
            // answered is set before dismiss, so the dismiss listener does not report a second
            // cancel.
            helper.answered = true;
            if (helper.listener != null) {
                helper.listener.onCancel();
            }
            helper.picker.dismiss();
        });
        // Submit hands off to the picker's callback; the answer is given there, not here.
        submit.setOnClickListener(v -> helper.picker.getCallback().onSubmit());
    }
}
