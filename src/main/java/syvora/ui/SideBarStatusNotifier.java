/*
 * Sends the side bar status to the React side as a sideBarStatusChanged event whose map holds one
 * status entry.
 */
package syvora.ui;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.kwai.robust.PatchProxy;

import reactbridge.TimingRecord;

public final class SideBarStatusNotifier {
    public static final SideBarStatusNotifier INSTANCE = new SideBarStatusNotifier();

    public final void notifyStatusChanged(String status) {
        if (PatchProxy.applyVoidOneRefs(status, this, SideBarStatusNotifier.class, "2")) {
            return;
        }
        // A fresh map is built for each call.
        WritableMap params = Arguments.createMap();
        params.putString("status", status);
        TimingRecord.getInstance().emitEvent("sideBarStatusChanged", params);
    }
}
