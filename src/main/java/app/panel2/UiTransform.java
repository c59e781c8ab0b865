/*
 * Lets a caller reshape the share panel. The adapters ask it for view types and layout ids. For
 * each bundle row or operation cell it can take over binding by returning true from canDropBundle
 * or canDrop, and it is told afterwards through onBundleDropped or onOperationDropped.
 * UiTransformKt holds static fallbacks that return -1 or false, or do nothing after null checks,
 * each first deferring to PatchProxy.
 */
package app.panel2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import annotations.Hook;
import config.PanelConfig;
import kotlin.jvm.internal.Intrinsics;
import share.ShareOperation;
import share.SharePanelData;

public interface UiTransform {

    @Hook
    int getLayoutId(int itemType);

    /**
     * OperationAdapter passes the operation, its panel index and the item position, and uses the
     * result directly as the cell's view type.
     */
    int getDropTarget(@NonNull ShareOperation op, int viewType, int position);

    /**
     * Called for every bound cell, either in place of the default binding or right after it.
     */
    void onOperationDropped(@NonNull ShareOperation op, @NonNull View itemView, int viewType, int position, int panelIndex, @Nullable PanelConfig.PanelElement panelElement);

    /**
     * Returning true skips the default cell binding and its listener reports.
     */
    boolean canDrop(@NonNull ShareOperation op, @NonNull View v, int itemType, int position, int panelIndex, @Nullable PanelConfig.PanelElement panelElement);

    /**
     * BundleAdapter turns any result of 0 or below into view type -1.
     */
    int getBundleTarget(@NonNull SharePanelData bundle, int panelIndex);

    @Hook
    @NonNull
    List<RecyclerView.ItemDecoration> getChildItems(int panelIndex);

    void onBundleDropped(@NonNull SharePanelData bundleData, @NonNull View itemView, int viewType, int panelIndex, @Nullable PanelConfig.PanelArea area);

    /**
     * Returning true makes onBundleDropped the row's only binding and skips onOperationsShown.
     */
    boolean canDropBundle(@NonNull SharePanelData bundleData, @NonNull View itemView, int viewType, int panelIndex, @Nullable PanelConfig.PanelArea area);

    /**
     * A return of -1 keeps BundleAdapter's default bundle layout.
     */
    int getItemLayoutId(int itemType);

    // Default implementations of the transform callbacks
    final class UiTransformKt {

        public static int getBundleTarget(UiTransform uiTransform,@NonNull SharePanelData bundle, int panelIndex) {
            if (PatchProxy.isSupport(UiTransformKt.class)) {
                Object old = PatchProxy.applyThreeRefs(uiTransform,bundle, Integer.valueOf(panelIndex), null, UiTransformKt.class, "1");
                if (old != PatchProxyResult.class) {
                    return ((Number) old).intValue();
                }
            }
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // This -1 matches what BundleAdapter uses for non-positive targets.
            return -1;
        }

        public static int getDropTarget(UiTransform uiTransform, @NonNull ShareOperation op, int position, int panelIndex) {
            if (PatchProxy.isSupport(UiTransformKt.class)) {
                Object old = PatchProxy.applyFourRefs(uiTransform,op, Integer.valueOf(position), Integer.valueOf(panelIndex), null, UiTransformKt.class, "4");
                if (old != PatchProxyResult.class) {
                    return ((Number) old).intValue();
                }
            }
            Intrinsics.checkNotNullParameter(op, "op");
            // This -1 becomes the operation's view type unchanged, and getLayoutId then receives
            // it.
            return -1;
        }

        public static void onBundleDropped(UiTransform uiTransform, @NonNull SharePanelData bundleData, @NonNull View v, int position, int panelIndex, @Nullable PanelConfig.PanelArea area) {
            if (PatchProxy.isSupport(UiTransformKt.class) && PatchProxy.applyVoid(new Object[]{uiTransform, bundleData, v, Integer.valueOf(position), Integer.valueOf(panelIndex), area}, null, UiTransformKt.class, "3")) {
                return;
            }
            Intrinsics.checkNotNullParameter(bundleData, "bundle");
            Intrinsics.checkNotNullParameter(v, "v");
        }

        public static boolean canDrop(UiTransform uiTransform, @NonNull ShareOperation op, @NonNull View v, int position, int panelIndex, int itemType, @Nullable PanelConfig.PanelElement area) {
            if (PatchProxy.isSupport(UiTransformKt.class)) {
                Object old = PatchProxy.apply(new Object[]{uiTransform, op, v, Integer.valueOf(position), Integer.valueOf(panelIndex), itemType, area}, null, UiTransformKt.class, "5");
                if (old != PatchProxyResult.class) {
                    return ((Boolean) old).booleanValue();
                }
            }
            Intrinsics.checkNotNullParameter(op, "op");
            Intrinsics.checkNotNullParameter(v, "v");
            // Returning false keeps OperationAdapter's default binding.
            return false;
        }

        public static void onOperationDropped(UiTransform uiTransform, @NonNull ShareOperation op, @NonNull View v, int viewType, int position, int bundleOrPanelIndex, @Nullable PanelConfig.PanelElement panelElement) {
            if (PatchProxy.isSupport(UiTransformKt.class) && PatchProxy.applyVoid(new Object[]{uiTransform, op, v, Integer.valueOf(viewType), Integer.valueOf(position), Integer.valueOf(bundleOrPanelIndex), panelElement}, null, UiTransformKt.class, "6")) {
                return;
            }
            Intrinsics.checkNotNullParameter(op, "op");
            Intrinsics.checkNotNullParameter(v, "v");
        }
    }
}
