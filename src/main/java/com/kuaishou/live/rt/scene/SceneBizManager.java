/*
 * Tracks which business ids are visible as bits and pushes the visible subset of each host's ids
 * back to that host. Bit changes call scheduleRefresh, which posts at most one DispatchRunnable
 * while refreshPending is set; dispatchRefresh walks every host, sets or clears its selection,
 * then notifies callback once. isBizUnchanged caches each host's ids as a BitSet on first use and
 * tests it against visibleBits. assertMainThread guards callers, since none of this state is
 * synchronized.
 */
package com.kuaishou.live.rt.scene;

import android.os.Handler;
import android.os.Looper;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import ui.host.SelectionHost;
import sceneapi.DispatchRunnable;

public class SceneBizManager {

    public interface BizCallback {
        void onDispatched();
    }

    public final Set<SelectionHost> bizSet = new HashSet<>();
    public boolean refreshPending = false;
    public final BitSet visibleBits = new BitSet();

    /**
     * Filled on the first isBizUnchanged call per host and not rebuilt here, so a host's original
     * ids survive setSelectedIds and can come back when their bits become visible again.
     */
    public final HashMap<SelectionHost, BitSet> bizBitMap = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final BizCallback callback;

    public static void assertMainThread() {
        if (PatchProxy.applyVoid(null, null, SceneBizManager.class, "12")) {
            return;
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new RuntimeException("Must use BizManager in main thread!");
        }
    }

    public SceneBizManager(BizCallback callback) {
        this.callback = callback;
    }

    public final void scheduleRefresh() {
        // refreshPending coalesces: enabling ids 1, 2 and 3 in one main-loop turn posts only one
        // runnable.
        if (PatchProxy.applyVoid((Object[]) null, this, SceneBizManager.class, "7") || this.refreshPending) {
            return;
        }
        this.refreshPending = true;
        this.mainHandler.post(new DispatchRunnable(this));
    }

    public final void dispatchRefresh() {
        BitSet bs2;
        if (PatchProxy.applyVoid((Object[]) null, this, SceneBizManager.class, "8")) {
            return;
        }
        for (SelectionHost selectionHost : this.bizSet) {
            if (selectionHost.hasSelection()) {
                Object apply = PatchProxy.applyOneRefs(selectionHost, this, SceneBizManager.class, "9");
                ArrayList arrayList;
                if (apply != PatchProxyResult.class) {
                    arrayList = (ArrayList) apply;
                } else {
                    arrayList = new ArrayList();
                    if (!isBizUnchanged(selectionHost) && (bs2 = this.bizBitMap.get(selectionHost)) != null) {
                        // Example: cached ids {2,5} with visible {5,7} yield the list [5], so the
                        // host is left with only id 5.
                        for (int bitIndex = bs2.nextSetBit(0); bitIndex >= 0; bitIndex = bs2.nextSetBit(bitIndex + 1)) {
                            if (this.visibleBits.get(bitIndex)) {
                                arrayList.add(Integer.valueOf(bitIndex));
                            }
                            // Stops before bitIndex + 1 overflows to a negative value, which
                            // nextSetBit would reject with IndexOutOfBoundsException.
                            if (bitIndex == Integer.MAX_VALUE) {
                                break;
                            }
                        }
                    }
                }
                if (arrayList.size() > 0) {
                    selectionHost.setSelectedIds(arrayList);
                }
            }
            // A host with a selection but no visible ids gets its selection cleared.
            if (selectionHost.hasSelection() && isBizUnchanged(selectionHost)) {
                selectionHost.clearSelection();
            }
        }
        // Called once per dispatch, even when no host changed.
        this.callback.onDispatched();
    }

    public final boolean isBizUnchanged(SelectionHost biz) {
        Object apply = PatchProxy.applyOneRefs(biz, this, SceneBizManager.class, "10");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (!PatchProxy.applyVoidOneRefs(biz, this, SceneBizManager.class, "11") && !this.bizBitMap.containsKey(biz)) {
            BitSet bs2 = new BitSet();
            for (Integer num : biz.getSelectedIds()) {
                int intValue = num.intValue();
                bs2.set(intValue);
            }
            this.bizBitMap.put(biz, bs2);
        }
        // True when no cached id is visible: cached {2,5} with visible {7} gives true, so
        // dispatchRefresh sets nothing and then clears that host's selection.
        return !this.visibleBits.intersects(this.bizBitMap.get(biz));
    }
}
