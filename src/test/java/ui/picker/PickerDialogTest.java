package ui.picker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.kuaishou.llcrm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pickerview.ProcessorResult;

/** The option picker dialog: default texts on its layout, submit hands the selection to the listener. */
@RunWith(RobolectricTestRunner.class)
public class PickerDialogTest {

    @Test
    public void submitHandsSelectedOptionsToListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] picked = new int[3];
        PickerDialog dialog = new PickerDialog(activity, (o1, o2, o3, v) -> {
            picked[0] = o1;
            picked[1] = o2;
            picked[2] = o3;
        });
        dialog.cancelText = "Close";
        ProcessorResult<String> picker = dialog.build();
        picker.option1 = 2;
        picker.option2 = 1;
        picker.show();

        assertEquals("Please choose", ((TextView) dialog.rootView.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Close", ((TextView) dialog.rootView.findViewById(R.id.btnCancel)).getText().toString());
        dialog.rootView.findViewById(R.id.btnSubmit).performClick();
        assertArrayEquals(new int[] {2, 1, 0}, picked);
    }
}
