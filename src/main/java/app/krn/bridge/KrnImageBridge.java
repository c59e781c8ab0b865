/*
 * Gives KRN views access to image support through the static ProviderHolder sInstance, which must
 * be assigned elsewhere before these methods return anything useful. getImageSourceConfig and
 * createImageView read it afresh on each call and return null when the holder or the provider it
 * hands out is missing. isKrnOffline asks KrnManager's init params instead. Each method first lets
 * a PatchProxy result replace its own.
 */
package app.krn.bridge;

import android.view.View;

import imagebridge.KrnImageService;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.react.views.imagehelper.ImageSource;

import eo.KrnManager;

import app.image.events.ImageRequestListener;

import rn.image.ControllerProvider;
import rn.image.ProviderHolder;
import rn.image.ViewFactory;

public final class KrnImageBridge implements KrnImageService {
    /**
     * Shared instance; all state lives in the static holder, so every instance sees the same one.
     */
    public static final KrnImageBridge INSTANCE = new KrnImageBridge();
    /**
     * Public and mutable; null until assigned, and read without synchronization on each call.
     */
    public static ProviderHolder sInstance;

    @Override // imagebridge.KrnImageService
    public ImageRequestListener<?> getImageSourceConfig() {
        // Stays null unless both the holder and its controller provider exist.
        ImageRequestListener listener = null;
        Object apply = PatchProxy.apply(null, this, KrnImageBridge.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ImageRequestListener) apply;
        }
        ProviderHolder holder = sInstance;
        if (holder != null) {
            ControllerProvider controllerProvider = holder.getControllerProvider();
            if (controllerProvider != null) {
                listener = controllerProvider.getRequestBuilder();
            }
        }
        return listener;
    }

    @Override // imagebridge.KrnImageService
    public boolean isKrnOffline() {
        Object apply = PatchProxy.apply(null, this, KrnImageBridge.class, "2");
        // A patch result is unboxed as Boolean; otherwise the offline flag comes from KrnManager's
        // init params.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : KrnManager.get().getKrnInitParams().isOffline();
    }

    @Override // imagebridge.KrnImageService
    public Object createImageView(View view, ImageSource imageSource) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(view, imageSource, this, KrnImageBridge.class, "3");
        if (applyTwoRefs != PatchProxyResult.class) {
            return applyTwoRefs;
        }
        ProviderHolder holder = sInstance;
        if (holder != null) {
            ViewFactory viewFactory = holder.getViewFactory();
            if (viewFactory != null) {
                // The factory receives the given view and source; the return type is Object, so
                // callers must cast it.
                return viewFactory.createView(view, imageSource);
            }
        }
        return null;
    }
}
