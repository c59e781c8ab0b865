/*
 * Shows a list of SharePanelData bundles as RecyclerView rows, each a title plus a horizontal
 * RecyclerView whose OperationAdapter lists that bundle's ShareOperation items. For each row,
 * UiTransform picks the view type through getBundleTarget and the layout through getItemLayoutId,
 * and may take over binding through canDropBundle and onBundleDropped. The theme, PanelController,
 * both listeners and the UiTransform pass from this adapter into every PanelHolderProvider and on
 * into each nested OperationAdapter, so the whole panel shares one set. When a PatchProxy call
 * yields anything other than the PatchProxyResult.class marker, or true for the void forms, the
 * method ends with that outcome.
 */
package app.panel2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import app.sharelog.ShareEventListener;
import config.PanelConfig;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import share.ShareOperation;
import share.ShareOptions;
import share.SharePanelData;
import utility.DisplayUtils;
import util.StringUtils;

/**
 * The bundle list is kept as given, not copied, and is only read. Later edits by the caller
 * therefore reach the screen only through RecyclerView's notify calls.
 */
public final class BundleAdapter extends RecyclerView.Adapter<PanelHolderProvider> {
    public final OperationListener listener;
    public final ShareEventListener panelListener;
    public final PanelConfig.PanelTheme theme;
    public final UiTransform uiTransform;
    public final PanelController panelController;
    public final List<SharePanelData> bundles;

    /**
     * Only listener and panelListener may be null; a null for any other argument throws from
     * Intrinsics.
     */
    public BundleAdapter(List<SharePanelData> bundleList, PanelConfig.PanelTheme theme, PanelController panelController, @Nullable OperationListener listener, @Nullable ShareEventListener panelListener, UiTransform uiTransform) {
        Intrinsics.checkNotNullParameter(bundleList, "bundleList");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(panelController, "panelController");
        Intrinsics.checkNotNullParameter(uiTransform, "uiTransform");
        this.bundles = bundleList;
        this.theme = theme;
        this.panelController = panelController;
        this.listener = listener;
        this.panelListener = panelListener;
        this.uiTransform = uiTransform;
    }

    @Override
    public int getItemCount() {
        Object apply = PatchProxy.apply((Object[]) null, this, BundleAdapter.class, "3");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : bundles.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (PatchProxy.isSupport(BundleAdapter.class)) {
            Object applyOneRefs = PatchProxy.applyOneRefs(position, this, BundleAdapter.class, "2");
            if (applyOneRefs != PatchProxyResult.class) {
                return ((Number) applyOneRefs).intValue();
            }
        }
        // Results of 0 or below count as no target, so 0 and -7 both become -1 while 3 stays 3.
        Integer target = uiTransform.getBundleTarget(bundles.get(position), position);
        if (!(target.intValue() > 0)) {
            target = null;
        }
        return target != null ? target.intValue() : -1;
    }

    @NonNull
    @Override
    public PanelHolderProvider onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (PatchProxy.isSupport(BundleAdapter.class)) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(viewGroup, viewType, this, BundleAdapter.class, "1");
            if (applyTwoRefs != PatchProxyResult.class) {
                return (PanelHolderProvider) applyTwoRefs;
            }
        }
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // A layout id of -1 means none, so R.layout.share_panel_bundle is inflated instead.
        Integer valueOf = Integer.valueOf(uiTransform.getItemLayoutId(viewType));
        if (!(valueOf.intValue() != -1)) {
            valueOf = null;
        }

        int intValue = valueOf != null ? valueOf.intValue() : R.layout.share_panel_bundle;
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(intValue, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new PanelHolderProvider(inflate, viewType, theme, panelController, listener, panelListener, uiTransform);
    }

    @Override
    public void onBindViewHolder(@NonNull PanelHolderProvider panelHolderProvider, int bundlePosition) {
        PanelHolderProvider viewHolder = panelHolderProvider;

        if (PatchProxy.isSupport(BundleAdapter.class) && PatchProxy.applyVoidTwoRefs(viewHolder, bundlePosition, this, BundleAdapter.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The view type is recomputed rather than read from the holder, so getBundleTarget is
        // asked again on every bind.
        int viewType = getItemViewType(bundlePosition);
        // When canDropBundle accepts the row, onBundleDropped alone handles it. No title, nested
        // list or onOperationsShown report happens.
        if ((uiTransform.canDropBundle(bundles.get(bundlePosition), viewHolder.itemView, viewType, bundlePosition, theme.mArea))) {
            uiTransform.onBundleDropped(bundles.get(bundlePosition), viewHolder.itemView, viewType, bundlePosition, theme.mArea);
            return;
        }
        SharePanelData bundle = bundles.get(bundlePosition);
        // Default binding runs unless PatchProxy handles PanelHolderProvider's bind. The report
        // and the onBundleDropped call after this block run in both cases.
        if (!PatchProxy.isSupport(PanelHolderProvider.class) || !PatchProxy.applyVoidTwoRefs(bundle, Integer.valueOf(bundlePosition), viewHolder, PanelHolderProvider.class, "1")) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");

            // Layouts without R.id.textTitle get no title. Otherwise theme.mArea supplies colour
            // and size when set, and a null ColorParser result keeps the current colour.
            TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.textTitle);
            if (textView != null) {
                PanelConfig.PanelArea panelArea = viewHolder.theme.mArea;
                String str = panelArea != null ? panelArea.mFontColour : null;
                if (!(str == null)) {
                    Number color = ui.ColorParser.parse(str);
                    if (color != null) {
                        textView.setTextColor(color.intValue());
                    }
                }
                PanelConfig.PanelArea panelArea2 = viewHolder.theme.mArea;
                Number num = panelArea2 != null ? panelArea2.mFontSize : null;
                if (!(num == null)) {
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so an mFontSize of 14 gives 14sp.
                    textView.setTextSize(2, (float)(num.intValue()));
                }
                // 8 is View.GONE, so an empty title takes no space. Setting 0, View.VISIBLE, in
                // the other branch undoes that on a recycled holder.
                if (StringUtils.isEmpty(bundle.getTitle())) {
                    textView.setVisibility(8);
                } else {
                    textView.setText(bundle.getTitle());
                    textView.setVisibility(0);
                }
            }
            RecyclerView recyclerView = (RecyclerView) viewHolder.itemView.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                View itemView = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                Context context = itemView.getContext();
                // Built fresh on each bind with orientation 0, horizontal, so the start position
                // chosen below belongs to this bundle only.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(0);
                ShareOptions shareOptions = bundle.options;
                if (shareOptions != null) {
                    ShareOptions shareOptions2 = null;
                    // The count is a start index used only when 0 <= count < items.size(). With 5
                    // items, 4 is used but 5 or -1 is ignored.
                    int count = shareOptions.getCount();
                    boolean inRange = false;
                    if (count >= 0 && count < bundle.getItems().size()) {
                        inRange = true;
                    }
                    if (!inRange) {
                        shareOptions = null;
                    }
                    if (shareOptions != null) {
                        shareOptions2 = shareOptions;
                    }
                    if (shareOptions2 != null) {
                        // With enabled set, positioning waits for a TitleViewInflater registered
                        // as a global-layout listener. Otherwise the layout manager keeps the
                        // index with zero offset and applies it at its first layout after being
                        // attached below.
                        if (shareOptions2.enabled) {
                            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new TitleViewInflater(shareOptions2, linearLayoutManager, recyclerView, viewHolder, bundle, bundlePosition));
                        } else {
                            linearLayoutManager.scrollToPositionWithOffset(shareOptions2.getCount(), 0);
                        }
                    }
                }
                Unit unit = Unit.INSTANCE;
                recyclerView.setLayoutManager(linearLayoutManager);
                // 解决RecyclerView子元素阴影被遮挡
                View itemView1 = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView1, "itemView");
                // Side padding with clipping turned off lets edge items scroll into the padded
                // strip instead of being cut at the list edge.
                int padding = DisplayUtils.dpToPx(itemView1.getContext(), 11.0f);
                recyclerView.setPadding(padding, 0, padding, 0);
                recyclerView.setClipToPadding(false);
                recyclerView.setClipChildren(false);

                List<ShareOperation> list = bundle.getItems();
                PanelConfig.PanelElement panelElement = viewHolder.theme.mElement;
                PanelController panelController2 = viewHolder.panelController;
                OperationListener operationListener = viewHolder.listener;
                ShareEventListener shareEventListener = viewHolder.panelListener;
                UiTransform uiTransform2 = viewHolder.uiTransform;
                // Each bind creates a new OperationAdapter, which gets the bundle position as its
                // panel index.
                recyclerView.setAdapter(new OperationAdapter(list, panelElement, bundlePosition, panelController2, operationListener, shareEventListener, uiTransform2));
            }
        }
        // This is reported on every bind, so a row scrolled back into view is reported again.
        OperationListener operationListener2 = listener;
        if (operationListener2 != null) {
            List<ShareOperation> list2 = bundle.getItems();
            View itemView2 = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView2, "holder.itemView");
            operationListener2.onOperationsShown(list2, itemView2, bundlePosition);
        }
        // onBundleDropped also follows normal binding, so the UiTransform sees every bound row.
        uiTransform.onBundleDropped(bundles.get(bundlePosition), viewHolder.itemView, viewType, bundlePosition, theme.mArea);
    }
}
