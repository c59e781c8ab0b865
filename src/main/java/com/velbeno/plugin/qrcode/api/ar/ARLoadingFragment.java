/*
 * A title-less loading dialog for the AR scan, built with ContainerDialogTheme and the
 * qr_ar_loading layout.
 */
package com.velbeno.plugin.qrcode.api.ar;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.recycler.fragment.BaseDialogFragment;

import layout.LayoutInflaterHelper;

public class ARLoadingFragment extends BaseDialogFragment {
    public Dialog mDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle must come before super.onCreateDialog, which builds the dialog with whatever
        // style is set at that moment.
        setStyle(STYLE_NO_TITLE, R.style.ContainerDialogTheme);
        mDialog = super.onCreateDialog(savedInstanceState);
        // Back dismisses the dialog, while a tap outside it does not.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflaterHelper.inflate(inflater, R.layout.qr_ar_loading, container, false);
    }

}
