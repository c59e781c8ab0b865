/*
 * Handles a tap on one operation cell. It reports the click to the holder's OperationListener,
 * runs ShareOperation.execute, and reports 1-based panel and item numbers to
 * ShareEventListener.onProgressUpdate. Last, it dismisses the panel through PanelController when
 * mAutoHidePanelWhenClicked is set. OperationAdapter creates one per bind, holding that cell's
 * panel index and item position.
 */
package app.panel2;

import android.view.View;

import com.kwai.robust.PatchProxy;

import app.sharelog.ShareEventListener;
import kotlin.jvm.internal.Intrinsics;
import share.ShareOperation;

    public final class OperationClickListener implements View.OnClickListener {
        public final OperationViewHolder holder;
        public final ShareOperation operation;
        public final int panelIndex;
        public final int itemIndex;

        @Override
        public final void onClick(View view) {
            if (PatchProxy.applyVoidOneRefs(view, this, OperationClickListener.class, "1")) {
                return;
            }
            // The click is reported before execute runs, so the listener sees it even if execute
            // throws.
            OperationListener operationListener = holder.listener;
            if (operationListener != null) {
                ShareOperation shareOperation = operation;
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                operationListener.onOperationClicked(shareOperation, itemView, panelIndex, itemIndex);
            }
            operation.execute();
            ShareEventListener shareEventListener = holder.panelListener;
            if (shareEventListener != null) {
                // For example, panel 1, item 0 is reported as 2 and 1.
                shareEventListener.onProgressUpdate(operation, panelIndex + 1, itemIndex + 1);
            }
            if (operation.getElement().mAutoHidePanelWhenClicked) {
                holder.uiController.dismiss();
            }
        }

        public OperationClickListener(OperationViewHolder holder, ShareOperation operation, int panelIndex, int itemIndex) {
            this.holder = holder;
            this.operation = operation;
            this.panelIndex = panelIndex;
            this.itemIndex = itemIndex;
        }
    }
