/*
 * Toggles an option in a multi-select debug screen. Each item click flips the item's selected flag
 * and its check mark, then adds the option to or removes it from the activity's selectedOptions
 * list. Options are matched by mName with StringUtils2.textEquals, not by identity.
 */
package debug.test;

import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.framework.testconfig.ui.DebugOptionMultiSelectActivity;

import java.util.List;

import optionlist.ErrorLogger;

import optionpage.OptionItem;

import textutil.StringUtils2;

import app.runtime.model.DebugOption;

public final class MultiSelectListener implements ErrorLogger {

    public final DebugOptionMultiSelectActivity activity;

    public MultiSelectListener(DebugOptionMultiSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(OptionItem model, DebugOption option, View view) {
        DebugOptionMultiSelectActivity activity = this.activity;
        boolean selected = model.selected;
        boolean notYetAdded = true;
        model.selected = !selected;
        view.findViewById(R.id.entry_checkout).setSelected(model.selected);
        // Selecting adds the option only when no entry with the same mName exists, so an option
        // already in the list is not added twice.
        if (model.selected) {
            for (int i = 0; i < activity.selectedOptions.size(); i++) {
                if (StringUtils2.textEquals(activity.selectedOptions.get(i).mName, option.mName)) {
                    notYetAdded = false;
                    break;
                }
            }
            if (notYetAdded) {
                activity.selectedOptions.add(option);
            }
            return;
        }
        // Deselecting removes the first entry with a matching mName; if none matches, the list is
        // left unchanged.
        for (int i = 0; i < activity.selectedOptions.size(); i++) {
            if (StringUtils2.textEquals(activity.selectedOptions.get(i).mName, option.mName)) {
                List<DebugOption> options = activity.selectedOptions;
                options.remove(options.get(i));
                break;
            }
        }
    }
}
