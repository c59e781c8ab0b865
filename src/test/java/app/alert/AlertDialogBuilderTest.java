package app.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.kuaishou.llcrm.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogBuilderTest {

    private static ListView listOf(Dialog dialog) {
        ListView list = dialog.findViewById(R.id.alert_dialog_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void showsTitleAndItemsAndReportsTheClickedItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> picked = new ArrayList<>();
        Dialog dialog = new AlertDialogBuilder(activity)
                .setTitle("Pick one")
                .addItem(new AlertDialogBuilder.ItemParams("Copy"))
                .addItem(new AlertDialogBuilder.ItemParams("Report"))
                .setPositiveListener((d, which) -> picked.add(which))
                .show();
        assertTrue(dialog.isShowing());
        assertEquals("Pick one", ((TextView) dialog.findViewById(R.id.alert_dialog_title_tv)).getText().toString());
        ListView list = listOf(dialog);
        assertEquals(2, list.getAdapter().getCount());
        TextView row = list.getChildAt(1).findViewById(R.id.qlist_alert_dialog_item_text);
        assertEquals("Report", row.getText().toString());

        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1), picked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelGoesToTheCancelListenerAndAnItemCanKeepTheDialogOpen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AlertDialogBuilder builder = new AlertDialogBuilder(activity)
                .addItem(new AlertDialogBuilder.ItemParams("Stay"))
                .setPositiveListener((d, which) -> events.add("positive"))
                .setOnCancelListener(d -> events.add("cancel"));
        builder.itemListener = new AlertDialogBuilder.ItemListener() {
            @Override
            public boolean onItemPreSelect(int index, View view, AlertDialogBuilder.ItemParams itemParams) {
                return true;
            }

            @Override
            public void onItemBound(int index, View view, AlertDialogBuilder.ItemParams itemParams) {
            }
        };
        Dialog dialog = builder.show();
        // No title: the title and its divider are hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.alert_dialog_title_tv).getVisibility());
        ListView list = listOf(dialog);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.alert_dialog_cancle_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("positive", "cancel"), events);
    }
}
