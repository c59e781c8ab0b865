package app.share7;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;
import sharepanel.PanelConfig;

public interface ShareListener {
    void onShareEnd(PanelConfig.OperationItem operationItem);

    void onShareStart(PanelConfig.OperationItem operationItem);

    /**
     * No-op base class so listeners override only the callback they need. Both methods still
     * reject a null item.
     */
    public static class Adapter implements ShareListener {
        @Override
        public void onShareEnd(PanelConfig.OperationItem operationItem) {
            if (PatchProxy.applyVoidOneRefs(operationItem, this, Adapter.class, "2")) {
                return;
            }
            Intrinsics.checkNotNullParameter(operationItem, "operationItem");
        }

        @Override
        public void onShareStart(PanelConfig.OperationItem operationItem) {
            if (PatchProxy.applyVoidOneRefs(operationItem, this, Adapter.class, "1")) {
                return;
            }
            Intrinsics.checkNotNullParameter(operationItem, "operationItem");
        }
    }
}
