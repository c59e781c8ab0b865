package popup.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.llcrm.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupPresetsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void bottomListPresetShowsItemsAndTellsTheTappedOne() {
        final List<Integer> picked = new ArrayList<>();
        InputDialog.Builder builder = new InputDialog.Builder(activity);
        builder.setItems("Copy", "Report");
        builder.setItemListener((dialog, itemView, position) -> picked.add(position));
        InputDialog dialog = PopupPresets.bottomPreset(builder);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.getPopupView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = list.getChildAt(1);
        assertEquals("Report", ((TextView) second).getText().toString());

        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, picked.size());
        assertEquals(1, (int) picked.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bottomSheetPresetWrapsTheContentAndPositiveDismisses() {
        final int[] clicks = new int[1];
        InputDialog.Builder builder = new InputDialog.Builder(activity);
        builder.setTitle("Delete?");
        builder.setPositiveText("OK");
        builder.setPositiveListener((dialog, view) -> clicks[0]++);
        BottomPopupPreset.apply(builder);
        InputDialog dialog = (InputDialog) builder.build();
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        View sheet = dialog.getPopupView().findViewById(R.id.widget_popup_bottom_anim_view);
        assertNotNull(sheet);
        assertEquals("Delete?", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        assertTrue(dialog.isShowing());

        sheet.findViewById(R.id.positive).performClick();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, clicks[0]);
        assertFalse(dialog.isShowing());
    }
}
