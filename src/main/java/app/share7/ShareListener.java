/*
 * Callback for the start and end of a share operation, each given the panel operation item.
 * Adapter supplies default bodies that, after the patch hook, only reject a null item. Subclasses
 * can therefore override just one of the two methods.
 */
package app.share7;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;
import model.SharePanelResponse;

public interface ShareListener {
    void onShareEnd(SharePanelResponse.OperationItem operationItem);

    void onShareStart(SharePanelResponse.OperationItem operationItem);

    public static class Adapter implements ShareListener {
        @Override
        public void onShareEnd(SharePanelResponse.OperationItem operationItem) {
            if (PatchProxy.applyVoidOneRefs(operationItem, this, Adapter.class, "2")) {
                return;
            }
            Intrinsics.checkNotNullParameter(operationItem, "operationItem");
        }

        @Override
        public void onShareStart(SharePanelResponse.OperationItem operationItem) {
            if (PatchProxy.applyVoidOneRefs(operationItem, this, Adapter.class, "1")) {
                return;
            }
            Intrinsics.checkNotNullParameter(operationItem, "operationItem");
        }
    }
}
