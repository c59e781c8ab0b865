/*
 * Shows another fragment inside a dialog. onCreateView styles the window and inflates the dialog
 * layout. onViewCreated puts contentFragment into the content container, or dismisses at once when
 * none was set. onStart sizes the window to five sixths of the screen height and wires up the drag
 * listener and the close button. contentFragment therefore has to be assigned before the dialog's
 * view is created.
 */
package com.velbeno.plugin.qrcode.api.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.detail.jalratra.NestedParentRelativeLayout;
import com.velbeno.gifshow.recycler.fragment.BaseDialogFragment;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.widget.SafeClickListener;

import androidx.annotation.NonNull;

import qrsupport.QRDialogDragListener;

import layout.LayoutInflaterHelper;

public class QRCodeDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_ARG = 0;
    /**
     * The fragment shown in the dialog; if it is unset when the view is created, the dialog
     * dismisses itself.
     */
    public BaseFragment contentFragment;
    public ImageView closeButton;
    public NestedParentRelativeLayout contentLayout;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.applyVoidTwoRefs(view, bundle, this, QRCodeDialogFragment.class, "3")) {
            return;
        }
        super.onViewCreated(view, bundle);
        // replace swaps out whatever the container holds, and commitAllowingStateLoss lets the
        // commit go through even after state has been saved.
        if (this.contentFragment != null) {
            FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
            beginTransaction.replace(R.id.content_container, this.contentFragment);
            beginTransaction.commitAllowingStateLoss();
           return;
        }
        // With no content fragment there is nothing to show, so the dialog closes;
        // dismissAllowingStateLoss also works after state is saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        if (PatchProxy.applyVoid(null, this, QRCodeDialogFragment.class, "4")) {
            return;
        }
        super.onStart();
        // Runs on every start, so the size, animation and both listeners are applied again each
        // time.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        int screenHeight = point.y;
        // Height becomes five sixths of the display height with integer division; for example,
        // 1920 gives 1600. A zero height leaves the attribute as it was.
        if (screenHeight > 0) {
            attributes.height = (screenHeight * 5) / 6;
        }
        getDialog().getWindow().setAttributes(attributes);
        getDialog().getWindow().setWindowAnimations(R.style.QRCodeDialogAnimation);
        // Views are looked up through getView, so this relies on onCreateView having returned a
        // layout containing content_layout and qrcode_dialog_close.
        NestedParentRelativeLayout nestedParentRelativeLayout = (NestedParentRelativeLayout) getView().findViewById(R.id.content_layout);
        this.contentLayout = nestedParentRelativeLayout;
        nestedParentRelativeLayout.setOnDragListener(new QRDialogDragListener(this));
        ImageView imageView = (ImageView) getView().findViewById(R.id.qrcode_dialog_close);
        this.closeButton = imageView;
        imageView.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View view) {
                if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                    return;
                }
                // Closing through this button also tolerates a state that has already been saved.
                QRCodeDialogFragment.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public android.view.View onCreateView(@NonNull android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {


        Object obj = PatchProxy.applyThreeRefs(layoutInflater, viewGroup, bundle, this, QRCodeDialogFragment.class, "2");
        if (obj != PatchProxyResult.class) {
            return (View) obj;
        }
        // Background, gravity, layout size and a 0.2 dim behind the dialog are set before
        // inflation; onStart later overrides the height set here.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(17170445);
        window.setGravity(87);
        window.setLayout(-1, -2);
        window.setDimAmount(0.2f);
        return LayoutInflaterHelper.inflate(layoutInflater, R.layout.qrcode_dialog_fragment, viewGroup, false);
    }

}
