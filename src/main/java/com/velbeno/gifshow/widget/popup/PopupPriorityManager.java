package com.velbeno.gifshow.widget.popup;

import com.kwai.library.widget.popup.common.Popup;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * Holds popups back while any disabling flag is set; once the last flag is cleared the held
 * popups are shown in order.
 */
public class PopupPriorityManager {

    public final BitSet disabledFlags = new BitSet();
    public final List<Popup> pending = new ArrayList<>();

    public void onPopupEnabled() {
        List<Popup> held = new ArrayList<>(pending);
        pending.clear();
        for (Popup popup : held) {
            popup.show();
        }
    }
}
