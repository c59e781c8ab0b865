package debug.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.kuaishou.llcrm.R;
import com.kwai.framework.testconfig.ui.DebugOptionMultiSelectActivity;

import app.runtime.model.DebugOption;
import optionpage.OptionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Clicking a row of the multi-choice debug screen toggles its option in the selection, by name. */
@RunWith(RobolectricTestRunner.class)
public class MultiSelectListenerTest {

    private static DebugOption option(String name) {
        DebugOption option = new DebugOption();
        option.mName = name;
        return option;
    }

    @Test
    public void clicksToggleTheOptionOnceByName() {
        DebugOptionMultiSelectActivity activity =
                Robolectric.buildActivity(DebugOptionMultiSelectActivity.class).setup().get();
        FrameLayout row = new FrameLayout(activity);
        View check = new View(activity);
        check.setId(R.id.entry_checkout);
        row.addView(check);
        MultiSelectListener listener = new MultiSelectListener(activity);
        OptionItem item = new OptionItem();
        activity.selectedOptions.add(option("dark"));

        // Selecting an option already chosen under the same name adds no second copy.
        listener.onItemClick(item, option("dark"), row);
        assertTrue(check.isSelected());
        assertEquals(1, activity.selectedOptions.size());

        listener.onItemClick(item, option("dark"), row);
        assertFalse(item.selected);
        assertFalse(check.isSelected());
        assertTrue(activity.selectedOptions.isEmpty());
    }
}
