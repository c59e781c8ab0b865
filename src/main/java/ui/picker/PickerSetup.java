/*
 * Creates a PickerParams with the argument 2 and stores the context and a DateViewCallback in it;
 * unlike PickerBuilder, it has no setters and no build.
 */
package ui.picker;

import android.content.Context;

import app.view.callback.DateViewCallback;

import options.PickerParams;

public class PickerSetup {
    public PickerParams params;

    public PickerSetup(Context context, DateViewCallback listener) {
        PickerParams params = new PickerParams(
                2
        );
        this.params = params;
        params.context = context;
        params.dateViewCallback = listener;
    }
}
