/*
 * Fragment that hosts modal content. The setters store the content view and the transparency and
 * hardware-layer flags before the view exists. onCreateView inflates rn_modal_host_view, and
 * onViewCreated applies the flags and moves the content view into rn_container.
 * captureForAnimation can then snapshot the fragment's current view into the container's
 * background.
 */
package com.kwai.modal;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import krnlog.KrnLog;

public class ModalFragment extends KrnAbstractModalFragment {
    public View contentView;
    /**
     * Read only in onViewCreated, so changes made after the view is created have no effect until
     * it is created again.
     */
    public boolean transparentBg = false;
    public boolean useHardwareLayer = false;
    /**
     * Set in onViewCreated. captureForAnimation returns early while it is null.
     */
    public View containerView;

    @Override
    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    @Override
    public void setHardwareLayer(boolean useHardwareLayer) {
        this.useHardwareLayer = useHardwareLayer;
    }

    @Override
    public void setTransparentBg(boolean transparentBg) {
        this.transparentBg = transparentBg;
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, ModalFragment.class, "1")) {
            return;
        }
        super.onCreate(bundle);
    }

    @Override
    public void captureForAnimation(String prevAnimationType) {
        if (PatchProxy.applyVoidOneRefs(prevAnimationType, this, ModalFragment.class, "4")) {
            return;
        }
        // Only "slide" and "fade" take a snapshot. Any other value, including null, returns at
        // once.
        if (!("slide".equals(prevAnimationType)
                || "fade".equals(prevAnimationType))) {
            return;
        }
        try {
            View view = getView();
            if (view == null || containerView == null) {
                return;
            }
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            // The cache bitmap is copied because the next line destroys the cache. A null cache
            // throws inside the try, and the exception is logged.
            Bitmap bitmap = view.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(false);

            // The container then shows the captured frame as its background.
            containerView.setBackground(new BitmapDrawable(getResources(), bitmap));
        } catch (Exception e) {
            KrnLog.logException("KrnReactModalHostView", "screenshot exception", e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (PatchProxy.applyVoidTwoRefs(view, savedInstanceState, this, ModalFragment.class, "3")) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        if (useHardwareLayer) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        View bgView = view.findViewById(R.id.rn_bg);
        // Transparency is done by setting the background view's alpha to 0, not by removing the
        // view.
        bgView.setAlpha(transparentBg ? 0 : 1);

        // Stored even when it is not a ViewGroup. In that case the content view is not attached,
        // but captureForAnimation can still set its background.
        containerView = view.findViewById(R.id.rn_container);
        if (containerView instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) containerView;
            // Clears any previous children, and takes the content view from the container of an
            // earlier view, so it is attached only once.
            container.removeAllViews();
            if (contentView != null) {
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                container.addView(contentView);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, ModalFragment.class, "2");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.rn_modal_host_view, container, false);
    }

}
