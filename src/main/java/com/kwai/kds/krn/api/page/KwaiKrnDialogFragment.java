/*
 * Floating dialog that hosts a KwaiRnFragment in its rn_container. create packs a
 * KrnFloatingConfig into the arguments, and onViewCreated reads it back to round the root view's
 * corners, tag the launch bundle with containerSource and build a container from the launch model.
 * The child is tied to the dialog's window and uses this fragment as its close handler, and
 * rnParams, when set before the view exists, is passed on to it.
 */
package com.kwai.kds.krn.api.page;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.widget.selector.view.RoundedRelativeLayout;

import floating.KrnFloatingConfig;
import floating.RnParams;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import media.LaunchModel2;

/**
 * DialogFragment内启动KRN页面
 */
public class KwaiKrnDialogFragment extends KrnFloatingFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Must be set before onViewCreated; it is read only once there and not forwarded afterwards.
     */
    public RnParams rnParams;

    public KwaiKrnDialogFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.applyVoidTwoRefs(view, savedInstanceState, this, KwaiKrnDialogFragment.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        KrnFloatingConfig krnFloatingConfig = null;
        Bundle args = getArguments();
        if (args != null) {
            krnFloatingConfig = (KrnFloatingConfig) args.getParcelable("krnFloatingConfig");
        }
        // Without a config the radius is 0; it is applied only when the inflated root is a
        // RoundedRelativeLayout.
        int intValue = (krnFloatingConfig != null ? krnFloatingConfig.getCornerRadius() : 0);
        if (view instanceof RoundedRelativeLayout) {
            ((RoundedRelativeLayout) view).setCornerRadius(intValue);
        }
        if (krnFloatingConfig != null) {
            LaunchModel2 needInitLaunchModel = krnFloatingConfig.getLaunchModel();
            if (needInitLaunchModel != null) {
                // The containerSource tag goes into the launch model's bundle before the container
                // is created from that same model.
                Bundle args2 = needInitLaunchModel.getBundle();
                if (args2 != null) {
                    args2.putString("containerSource", "rn_dialog_fragment");
                }
            }
        }
        //创建container容器
        KwaiRnFragment kwaiRnFragment = KwaiRnFragment.FACTORY.create(krnFloatingConfig != null ? krnFloatingConfig.getLaunchModel() : null);
        this.rnFragment = kwaiRnFragment;
        Dialog dialog = getDialog();
        // The container gets the dialog's window, or null when there is no dialog yet.
        kwaiRnFragment.setAttachedWindow(dialog != null ? dialog.getWindow() : null);
        kwaiRnFragment.setCloseHandler(this);//绑定宿主为dialog
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.rn_container, kwaiRnFragment);
        // commitAllowingStateLoss lets the replace go through even after state is saved, at the
        // cost of the transaction not being restored.
        beginTransaction.commitAllowingStateLoss();
        RnParams params = this.rnParams;
        if (params != null) {
            Intrinsics.checkNotNull(params);
            kwaiRnFragment.setRnParams(params);
        }
    }

    /** A dialog that shows the page of config in its floating window. */
    public static KwaiKrnDialogFragment create(KrnFloatingConfig config) {
        // Each call builds a fresh fragment whose only state is the config in its arguments, so
        // rnParams must be set on the returned instance before its view is created.
        KwaiKrnDialogFragment fragment = new KwaiKrnDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("krnFloatingConfig", config);
        fragment.setArguments(args);
        return fragment;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
