/*
 * Drives a PathLoadingView as the default loading indicator: createView builds and stores the
 * view, loadResource tints it and starts its animation, and stop halts and hides it. Each method
 * first offers the call to PatchProxy and returns early when the proxy handles it. loadResource
 * and stop need createView to have run, since they throw when no view is stored. loadFile always
 * throws unless patched.
 */
package loading.provider;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.kwai.library.widget.refresh.path.PathLoadingView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.kernel.YodaException;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import loading.LoadingView2;

import colors.LoadingColors;

public final class DefaultLoadingView extends LoadingView2 {
    /**
     * Makes repeated loadResource calls start the animation only once; stop clears the flag so the
     * next loadResource starts it again.
     */
    public final AtomicBoolean animationStarted = new AtomicBoolean(false);

    @Override
    public View createView(Context context) {
        Object apply = PatchProxy.applyOneRefs(context, this, DefaultLoadingView.class, "1");
        if (apply != PatchProxyResult.class) {
            return (PathLoadingView) apply;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        // The view is stored through setView so that loadResource and stop can reach it later
        // through getView.
        setView((View) new PathLoadingView(context));
        View view = getView();
        Intrinsics.checkNotNull(view);
        return (PathLoadingView) view;
    }

    @Override
    public void loadFile(File file) throws YodaException {
        if (PatchProxy.applyVoidOneRefs(file, this, DefaultLoadingView.class, "3")) {
            return;
        }
        throw new YodaException(125005, "Kwai default loading provider does not support loading file");
    }

    @Override
    public void loadResource(int resId, String type) throws YodaException {
        // The body runs when patching is unsupported or when the proxy did not handle the call.
        if (!PatchProxy.isSupport(DefaultLoadingView.class) || !PatchProxy.applyVoidTwoRefs(resId, type, this, DefaultLoadingView.class, "2")) {
            if (getView() == null) {
                throw new YodaException(125002, "The loading view is null - Kwai default.");
            }
            PathLoadingView view = (PathLoadingView) getView();
            if (view != null) {
                LoadingColors.ColorTable colorTable = LoadingColors.INSTANCE;
                // Only a type found in LoadingColors changes the colour; any other type keeps the
                // view's current colour.
                if (colorTable.contains(type)) {
                    view.setLoadingColor(Color.parseColor(colorTable.get(type)));
                }
                if (!this.animationStarted.getAndSet(true)) {
                    view.startAnimation(0.5f);
                }
                // Visibility 0 is View.VISIBLE, so the view is shown even when no colour matched.
                view.setVisibility(0);
            }
        }
    }

    @Override
    public void stop() throws YodaException {
        if (PatchProxy.applyVoid(null, this, DefaultLoadingView.class, "4")) {
            return;
        }
        if (getView() == null) {
            throw new YodaException(125002, "The loading view is null - Kwai default.");
        }
        PathLoadingView view = (PathLoadingView) getView();
        if (view != null) {
            view.stopAnimation();
            this.animationStarted.set(false);
            // Visibility 8 is View.GONE; the view stays stored, so a later loadResource can show
            // it again.
            view.setVisibility(8);
        }
    }
}
