package com.velbeno.gifshow.bottom.sheet;

import androidx.fragment.app.Fragment;

/**
 * A fragment that hosts a bottom sheet content; fragments inside it find the content through it.
 */
public class BottomSheetFragment extends Fragment {

    public BottomSheetContent content;

    public BottomSheetContent getContent() {
        return content;
    }
}
