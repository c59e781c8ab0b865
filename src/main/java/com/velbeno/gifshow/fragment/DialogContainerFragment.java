/*
 * Bottom-sheet dialog that hosts one child fragment supplied by a FragmentProvider. onCreateView
 * inflates the container layout. If a provider is set, it creates the child, registers lifecycle
 * callbacks and commits the child into the content slot at once; when that child's view is later
 * destroyed, the whole dialog dismisses itself. onActivityCreated prepares the window before the
 * parent's layout step and passes the window and dialog to configurer helpers after it. The
 * provider must be set before onCreateView runs, or the container shows no child.
 */
package com.velbeno.gifshow.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.fragment.helper.DialogWindowConfigurer;

import layout.LayoutInflaterHelper;

import app.misc2.Functions2;

public class DialogContainerFragment extends BottomSheetFragment {
    public static final int TAG_DEFAULT;
    public Fragment fragment;
    /**
     * Read only in onCreateView, so setting it after the view exists has no effect until the view
     * is created again.
     */
    public FragmentProvider fragmentProvider;
    public View rootView;
    /**
     * Despite the similar names, this flag only chooses whether default window animations apply,
     * through useDefaultAnimations; cancelOnOutsideTouch is what onStart applies to the dialog.
     */
    public boolean canceledOnTouchOutside = true;
    public int height = -1;
    public float heightRatio = -1.0f;
    public boolean cancelOnOutsideTouch = true;

    static {
        TAG_DEFAULT = 0;
    }

    public interface FragmentProvider {
        Fragment provideFragment();
    }

    @Override
    public boolean useDefaultAnimations() {
        // With this false and windowAnimationRes at 0, applyBottomGravity leaves the window's
        // animations untouched.
        return this.canceledOnTouchOutside;
    }

    @Override
    public void onStart() {
        if (!PatchProxy.applyVoid(null, this, DialogContainerFragment.class, "3")) {
            // Runs after the dialog was created with cancel-on-outside-touch set to true, so
            // cancelOnOutsideTouch is the value that takes effect.
            super.onStart();
            getDialog().setCanceledOnTouchOutside(this.cancelOnOutsideTouch);
        }
    }

    public void setFragmentProvider(FragmentProvider fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public void setHeight(int height) {
        // The field is stored first. The window is resized only when a dialog with a window
        // already exists; before that, only the field changes. Example: setHeight(800) on a shown
        // dialog gives a window of parent width and 800 pixels high.
        if (!(PatchProxy.isSupport(DialogContainerFragment.class) && PatchProxy.applyVoidOneRefs(Integer.valueOf(height), this, DialogContainerFragment.class, "4"))) {
            this.height = height;
            if (!PatchProxy.applyVoid(null, this, DialogContainerFragment.class, "5")) {
                Dialog dialog = getDialog();
                Window window = dialog == null ? null : dialog.getWindow();
                if (window != null) {
                    window.setLayout(-1, this.height);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (!PatchProxy.applyVoidOneRefs(bundle, this, DialogContainerFragment.class, "2")) {
            Dialog dialog = getDialog();
            Window window = dialog == null ? null : dialog.getWindow();
            // WindowPreparer runs on the window before super.onActivityCreated, whose chain
            // applies ContainerFragment sizing and bottom gravity. The two configurers run after
            // that chain, so their settings come last. Each helper is skipped when its target is
            // null.
            Functions2.ifNotNull(window, WindowPreparer.INSTANCE);
            super.onActivityCreated(bundle);
            Functions2.ifNotNull(window, new DialogWindowConfigurer(this));
            Functions2.ifNotNull(dialog, new DialogConfigurer(this));
        }
    }

    /** Dismisses this container once the hosted child fragment reports itself. */
    public class ChildFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
        public ChildFragmentCallbacks() {
        }

        @Override
        public void onFragmentViewDestroyed(FragmentManager fragmentManager, Fragment fragment) {
            if (!PatchProxy.applyVoidTwoRefs(fragmentManager, fragment, this, ChildFragmentCallbacks.class, "1")) {
                DialogContainerFragment dialogContainerFragment = DialogContainerFragment.this;
                // Only an event for the hosted child fragment dismisses it; events for other
                // fragments are ignored.
                if (fragment == dialogContainerFragment.fragment) {
                    dialogContainerFragment.dismissAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(layoutInflater, viewGroup, bundle, this, DialogContainerFragment.class, "1");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        View view = LayoutInflaterHelper.inflate(layoutInflater, R.layout.dialog_container_fragment, viewGroup, false);
        this.rootView = view;
        FragmentProvider fragmentProvider = this.fragmentProvider;
        if (fragmentProvider != null) {
            // The provider is called on every onCreateView, so a recreated view gets a new child,
            // and another callbacks instance is registered each time.
            this.fragment = fragmentProvider.provideFragment();
            // false limits the callbacks to this manager's direct children.
            getChildFragmentManager().registerFragmentLifecycleCallbacks(new ChildFragmentCallbacks(), false);
            FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
            beginTransaction.replace(com.kuaishou.llcrm.R.id.content_fragment, this.fragment);
            // commitNow runs the transaction immediately, so the child is in place before the root
            // view is returned; the state-loss variant still commits after state was saved.
            beginTransaction.commitNowAllowingStateLoss();
        }
        return this.rootView;
    }
}
