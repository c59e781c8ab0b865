package debug.test;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.kuaishou.llcrm.R;
import com.kwai.framework.testconfig.ui.DebugOptionSelectActivity;

import app.runtime.model.DebugOption;
import optionpage.OptionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking an option on the single-choice debug screen selects it and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class SingleSelectListenerTest {

    @Test
    public void pickingAnOptionSelectsItAndFinishes() {
        DebugOptionSelectActivity activity = Robolectric.buildActivity(DebugOptionSelectActivity.class).setup().get();
        FrameLayout row = new FrameLayout(activity);
        View check = new View(activity);
        check.setId(R.id.entry_checkout);
        row.addView(check);
        OptionItem item = new OptionItem();
        DebugOption option = new DebugOption();

        new SingleSelectListener(activity).onItemClick(item, option, row);

        assertTrue(item.selected);
        assertTrue(check.isSelected());
        assertSame(option, activity.selectedOption);
        assertTrue(activity.isFinishing());
    }
}
