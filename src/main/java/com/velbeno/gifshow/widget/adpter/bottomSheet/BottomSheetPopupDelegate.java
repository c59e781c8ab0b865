/*
 * Shows popup content as a bottom sheet by acting as both the popup's view-state callback and the
 * sheet container's DismissCallback. onCreateView asks the subclass for content, wraps it in a
 * BottomSheetContainer and keeps both the popup and the container for later callbacks. Closing the
 * sheet from inside, by swiping it hidden or tapping outside, ends in popup.dismiss, while the
 * popup's own dismissal starts the container's exit sequence.
 */
package com.velbeno.gifshow.widget.adpter.bottomSheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.misc2.ResourceUtils;

/**
 * 以底部面板样式展示 popup 内容
 */
public abstract class BottomSheetPopupDelegate implements PopupInterface.ViewStateCallback, BottomSheetContainer.DismissCallback {

    public com.kwai.library.widget.popup.common.Popup popup;
    public BottomSheetContainer container;
    public boolean touchOutsideCancelable = false;
    /**
     * Read only in onCreateView, so setBottomPadding takes effect only when called before the view
     * is created.
     */
    public int bottomPadding = ResourceUtils.getDimensionPixelSize(R.dimen.bottom_sheet_bottom_padding);

    /**
     * Copied to the container before its view is built, since the sheet behavior reads hideable
     * only at that point.
     */
    public boolean hideable = true;

    @Override
    public void performDismiss() {
        if (PatchProxy.applyVoid(null, this, BottomSheetPopupDelegate.class, "3")) {
            return;
        }
        popup.dismiss();
    }

    @Override
    public void onTouchOutside() {
        if (PatchProxy.applyVoid(null, this, BottomSheetPopupDelegate.class, "4")) {
            return;
        }
        // Both the popup's own cancelable flag and touchOutsideCancelable must be true; otherwise
        // a tap does nothing.
        if (popup.isCancelable() && touchOutsideCancelable) {
            popup.dismiss();
        }
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public void setTouchOutsideCancelable(boolean executeClickAfterDismiss) {
        // Checked on each outside tap, so it can be changed while the sheet is showing.
        this.touchOutsideCancelable = executeClickAfterDismiss;
    }

    @Override
    public void onDismiss(@androidx.annotation.NonNull com.kwai.library.widget.popup.common.Popup it) {
        if (PatchProxy.applyVoidOneRefs(it, this, BottomSheetPopupDelegate.class, "2")) {
            return;
        }
        container.animateDismiss();
    }

    @Override
    @androidx.annotation.NonNull
    public View onCreateView(
            @androidx.annotation.NonNull com.kwai.library.widget.popup.common.Popup popup,
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.NonNull ViewGroup container,
            Bundle savedInstanceState
    ) {
        Object result = PatchProxy.applyFourRefs(popup, inflater, container, savedInstanceState,
                this, BottomSheetPopupDelegate.class, "1");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        View content = createContentView(popup, inflater, container, savedInstanceState);
        BottomSheetContainer bottomSheet = new BottomSheetContainer(inflater.getContext(), content);
        this.container = bottomSheet;
        // Must come before getOrCreateView below, which builds the view and applies hideable to
        // the behavior.
        bottomSheet.hideable = hideable;
        bottomSheet.setCallback(this);
        this.popup = popup;
        FrameLayout bottomSheetLayout = (FrameLayout) BottomSheetContainer.findBottomSheet(bottomSheet.getOrCreateView());
        bottomSheetLayout.setPadding(0, 0, 0, bottomPadding);
        return bottomSheet.getOrCreateView();
    }

    public abstract View createContentView(@androidx.annotation.NonNull com.kwai.library.widget.popup.common.Popup popup, @androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.NonNull ViewGroup container, Bundle savedInstanceState);
}
