/*
 * Callbacks about the operations shown in the panel. Within these files, BundleAdapter calls
 * onOperationsShown per bundle row, OperationAdapter calls onOperationShown per cell, and
 * OperationClickListener calls onOperationClicked per tap.
 */
package app.panel2;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import config.PanelItem;
import share.ShareOperation;

public interface OperationListener {
    void onCancel();

    void onEvent(@NonNull String tag, @NonNull View v);

    void onProducerStart(@NonNull PanelItem item);

    void onProducerEnd(@NonNull PanelItem item);

    void onOperationBound(@NonNull ShareOperation op,@NonNull View v);

    /**
     * Callers pass the panel index first and the item position second.
     */
    void onOperationShown(@NonNull ShareOperation op,@NonNull View v,int position, int bundlePosition);


    void onOperationDismissed(@NonNull ShareOperation op,@NonNull View v);

    void onOperationsShown(@NonNull List<? extends ShareOperation> list,@NonNull View v, int position);

    void onOperationClicked(@NonNull ShareOperation op,@NonNull View v,int position, int bundlePosition);
}
