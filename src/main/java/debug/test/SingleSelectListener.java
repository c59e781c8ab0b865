/*
 * Handles a click in a single-choice debug option screen: the clicked item is marked and checked,
 * its option is stored as the activity's selectedOption, and the activity is finished, so one
 * click ends the choice.
 */
package debug.test;

import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.framework.testconfig.ui.DebugOptionSelectActivity;

import optionlist.ErrorLogger;

import optionpage.OptionItem;

import app.runtime.model.DebugOption;

public final class SingleSelectListener implements ErrorLogger {

    public final DebugOptionSelectActivity activity;

    public SingleSelectListener(DebugOptionSelectActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onItemClick(OptionItem model, DebugOption option, View view) {
        DebugOptionSelectActivity activity = this.activity;
        model.selected = true;
        view.findViewById(R.id.entry_checkout).setSelected(true);
        activity.selectedOption = option;
        activity.finish();
    }
}
