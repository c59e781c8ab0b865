package com.velbeno.gifshow.bottom.sheet;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog that hosts a bottom sheet content; fragments inside it find the content through it.
 */
public class BottomSheetDialogFragment extends DialogFragment {

    public BottomSheetContent content;

    public BottomSheetContent getContent() {
        return content;
    }
}
