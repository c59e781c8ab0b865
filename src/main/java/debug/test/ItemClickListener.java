/*
 * Handles a click on a view tied to one entry of a test config list fragment by updating selection
 * state, then clicking the entry at the same index so that entry's own handler runs.
 */
package debug.test;

import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.framework.testconfig.ui.TestConfigListFragment;

public final class ItemClickListener implements View.OnClickListener {

    public final TestConfigListFragment fragment;
    public final int index;

    public ItemClickListener(TestConfigListFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        TestConfigListFragment fragment = this.fragment;
        int index = this.index;
        if (view.isSelected()) {
            fragment.selectedLayout.removeView(view);
        } else {
            view.findViewById(R.id.entry_checkout).setSelected(true);
            view.setSelected(true);
        }
        // The matching row in entryLayout is clicked in both branches, so removal and selection
        // both go through that row's listener.
        fragment.entryLayout.getChildAt(index).performClick();
    }
}
