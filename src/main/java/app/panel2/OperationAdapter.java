/*
 * Shows one bundle's ShareOperation items inside the nested RecyclerView that BundleAdapter
 * creates, one icon-and-title cell per operation. UiTransform picks each cell's view type through
 * getDropTarget and its layout through getLayoutId, and may replace the default binding via
 * canDrop and onOperationDropped. Default binding wires an OperationClickListener and a
 * DimOnTouchListener to the cell, styles the title from PanelElement and loads the icon with
 * Fresco, logging failures through ImageRequestLogger. Each bind then reports the operation to
 * OperationListener and ShareEventListener, using the panel index fixed at construction.
 */
package app.panel2;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import app.sharelog.ShareEventListener;
import config.PanelConfig;
import kotlin.jvm.internal.Intrinsics;
import share.ShareOperation;
import ui.ColorParser;

public final class OperationAdapter extends RecyclerView.Adapter<OperationViewHolder> {
    /**
     * Holds the caller's list without copying it, through an unchecked cast to
     * List<ShareOperation>; the list is only read.
     */
    public final List<ShareOperation> operations;
    public final OperationListener listener;
    /**
     * The bundle's position in BundleAdapter, passed to every UiTransform and listener call for
     * these items.
     */
    public final int panelIndex;
    public final UiTransform uiTransform;
    public final PanelController uiController;
    public final PanelConfig.PanelElement panelElement;
    public final ShareEventListener panelListener;

    /**
     * panelElement, listener and panelListener may be null; the other arguments throw through
     * Intrinsics if null.
     */
    public OperationAdapter(List<? extends ShareOperation> operationList, @Nullable PanelConfig.PanelElement panelElement, int position, PanelController uiController, @Nullable OperationListener listener, @Nullable ShareEventListener panelListener, UiTransform uiTransform) {
        Intrinsics.checkNotNullParameter(operationList, "operationList");
        Intrinsics.checkNotNullParameter(uiController, "uiController");
        Intrinsics.checkNotNullParameter(uiTransform, "uiTransform");
        operations = (List) operationList;
        this.panelElement = panelElement;
        this.panelIndex = position;
        this.uiController = uiController;
        this.listener = listener;
        this.panelListener = panelListener;
        this.uiTransform = uiTransform;
    }

    @Override
    public int getItemCount() {
        Object apply = PatchProxy.apply(null, this, OperationAdapter.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return operations.size();
    }

    @Override
    public int getItemViewType(int i) {
        if (PatchProxy.isSupport(OperationAdapter.class) ) {
            Object apply = PatchProxy.applyOneRefs(Integer.valueOf(i), this, OperationAdapter.class, "3");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
        }
        // getDropTarget receives the operation, panelIndex and position. Its result is used
        // unchanged as the view type, including the -1 from the UiTransformKt default.
        return uiTransform.getDropTarget(operations.get(i), panelIndex, i) ;
    }

    @NonNull
    @Override
    public OperationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (PatchProxy.isSupport(OperationAdapter.class)) {
            Object apply = PatchProxy.applyTwoRefs(viewGroup, Integer.valueOf(i), this, OperationAdapter.class, "1");
            if (apply != PatchProxyResult.class) {
                return (OperationViewHolder) apply;
            }
        }
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // A -1 from getLayoutId falls back to R.layout.share_panel_operation_item. Whichever
        // layout is used needs R.id.title and R.id.image for the default binding below.
        Integer valueOf = Integer.valueOf(uiTransform.getLayoutId(i));
        if (!(valueOf.intValue() != -1)) {
            valueOf = null;
        }

        int intValue = valueOf != null ? valueOf.intValue() : R.layout.share_panel_operation_item;
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(intValue, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new OperationViewHolder(inflate, panelElement, uiController, panelListener, listener);
    }


    @Override
    public void onBindViewHolder(@NonNull OperationViewHolder viewHolder, int position) {
        if (PatchProxy.isSupport(OperationAdapter.class)) {
            if (PatchProxy.applyVoidTwoRefs(viewHolder, position, this, OperationAdapter.class, "4")) {
                return;
            }
        }
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        final int viewType = getItemViewType(position);
        // If canDrop accepts the cell, onOperationDropped binds it alone. The click, touch, title
        // and icon setup are then skipped, along with both listener reports.
        if (uiTransform.canDrop(operations.get(position), viewHolder.itemView, viewType, position, panelIndex, panelElement)) {
            uiTransform.onOperationDropped(operations.get(position), viewHolder.itemView, viewType, position, panelIndex, panelElement);
            return;
        }
        final ShareOperation shareOperation = operations.get(position);
        // The default binding is skipped when PatchProxy handles OperationViewHolder's bind. The
        // reports and onOperationDropped after the block run in both cases.
        if (!PatchProxy.isSupport(OperationViewHolder.class) || !PatchProxy.applyVoidThreeRefs(shareOperation, Integer.valueOf(panelIndex), Integer.valueOf(position), viewHolder, OperationViewHolder.class, "1")) {
            final OperationViewHolder holder = viewHolder;
            Intrinsics.checkNotNullParameter(shareOperation, "operation");
            // Listeners are set again on every bind, so a recycled holder acts on this operation
            // and position rather than an earlier one.
            holder.itemView.setOnClickListener(new OperationClickListener(holder, shareOperation, panelIndex, position));
            PanelConfig.OperationItem optionBase =  shareOperation.getElement();
            CharSequence str = optionBase.mDisplayName;
            boolean isEmpty = true;
            // A non-empty mDisplayName wins. Otherwise mDisplayNameResId is used only if positive,
            // and with neither the title keeps whatever text it already had.
            if (str != null && str.length() != 0) {
                isEmpty = false;
            }
            if (!isEmpty) {
                holder.title.setText(optionBase.mDisplayName);
            } else {
                int resId = optionBase.mDisplayNameResId;
                if (resId > 0) {
                    holder.title.setText(resId);
                }
            }
            PanelConfig.TextStyle textStyle = holder.panelElement;
            String str2 = textStyle != null ? textStyle.mFontColour : null;
            if (!(str2 == null)) {
                Number color = ColorParser.parse(str2);
                if (color != null) {
                    int intValue = color.intValue();
                    holder.title.setTextColor(intValue);
                }
            }
            PanelConfig.TextStyle textStyle2 = holder.panelElement;
            Number num2 = textStyle2 != null ? textStyle2.mFontSize : null;
            if (!(num2 == null)) {
                int intValue2 = num2.intValue();
                // Unit 2 is sp, so an mFontSize of 12 gives 12sp. A null ColorParser result above
                // leaves the colour untouched.
                holder.title.setTextSize(2, (float) intValue2);
            }
            if (optionBase.mAutoAdjustFontSize) {
                TextView textView = holder.title;
                PanelConfig.TextStyle textStyle3 = holder.panelElement;
                Integer num3 = textStyle3 != null ? textStyle3.mMinFontSize : null;
                // Uniform auto-size ranges from mMinFontSize (5 when unset) up to 80 in steps of
                // 2, with unit 2 meaning sp. With mMinFontSize 9, the text takes the largest size
                // between 9sp and 80sp, in 2sp steps, that fits.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, !(num3 == null) ? num3.intValue() : 5, 80, 2, 2);
            } else {
                // Type 0 turns auto-size off. This is needed because a recycled holder may still
                // carry the uniform auto-size set for another operation.
                TextViewCompat.setAutoSizeTextTypeWithDefaults(holder.title, 0);
            }
            PanelConfig.OperationItem iconItem = shareOperation.getElement();
            CharSequence str3 = iconItem.mIconUrl;
            ImageRequestBuilder builder;
            // An empty or null mIconUrl loads the local mIconResId; any other value is parsed as a
            // URI.
            if (str3 == null || str3.length() == 0) {
                builder = ImageRequestBuilder.newBuilderWithResourceId(iconItem.mIconResId);
            } else {
                builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(iconItem.mIconUrl));
            }
            builder.setRequestListener(new ImageRequestLogger());

            // Requests go to Fresco's SMALL image cache, with a fresh ImageRequestLogger for each
            // request.
            builder.setCacheChoice(ImageRequest.CacheChoice.SMALL);
            final ImageRequest request = builder.build();
            DraweeView draweeView = holder.icon;
            Intrinsics.checkNotNullExpressionValue(draweeView, "image");
            final AbstractDraweeControllerBuilder newDraweeControllerBuilder = Fresco.newDraweeControllerBuilder();
            newDraweeControllerBuilder.setImageRequest(request);
            // A new controller is built on each bind, replacing whatever image request the
            // recycled view had.
            draweeView.setController(newDraweeControllerBuilder.build());
            holder.itemView.setOnTouchListener(new DimOnTouchListener(holder));
        }
        OperationListener operationListener = listener;
        if (operationListener != null) {
            View view = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");

            // onOperationShown receives panelIndex first and position second, in that order.
            operationListener.onOperationShown(shareOperation, view, panelIndex, position);
        }
        ShareEventListener shareEventListener = panelListener;
        if (shareEventListener != null) {
            // onRetryProgress gets 1-based numbers: panel 0, item 2 is reported as 1 and 3.
            shareEventListener.onRetryProgress(shareOperation, panelIndex + 1, position + 1);
        }
        // onOperationDropped also runs after default binding, so the UiTransform sees every bound
        // cell.
        uiTransform.onOperationDropped(operations.get(position), viewHolder.itemView, viewType, position, panelIndex, panelElement);
    }
}
