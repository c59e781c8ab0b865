package optionlist;

import android.view.View;

import app.runtime.model.DebugOption;
import optionpage.OptionItem;

/** Handles a click on a row of a debug option list. */
public interface ErrorLogger {

    void onItemClick(OptionItem model, DebugOption option, View view);
}
