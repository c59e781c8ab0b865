/*
 * Drives a LottieAnimationView as a loading indicator built from a JSON animation file. createView
 * builds and stores the view, loadFile reads the file and loops its animation, and stop halts,
 * hides and drops the view. Because stop clears the stored view, a later loadFile or stop throws
 * until createView runs again. Each method defers to PatchProxy first, and loadResource always
 * throws unless the proxy handles it.
 */
package loading.provider;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.kernel.YodaException;

import fileio.TextFileReader;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import loading.LoadingView2;

import fileutil.FileUtils;

import logging.AppLogger;

import kotlin.text.Charsets;

public final class LottieLoadingView extends LoadingView2 {
    @Override
    public View createView(Context context) {
        Object apply = PatchProxy.applyOneRefs(context, this, LottieLoadingView.class, "1");
        if (apply != PatchProxyResult.class) {
            return (LottieAnimationView) apply;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        setView((View) new LottieAnimationView(context));
        View view = getView();
        Intrinsics.checkNotNull(view);
        return (LottieAnimationView) view;
    }

    @Override
    public void loadFile(File file) throws YodaException {
        if (PatchProxy.applyVoidOneRefs(file, this, LottieLoadingView.class, "3")) {
            return;
        }
        // The view is checked before the file, so a missing view is reported even when the file is
        // also null or invalid.
        if (getView() == null) {
            throw new YodaException(125002, "The loading view is null - lottie.");
        } else if (file == null || FileUtils.isInvalid(file)) {
            throw new YodaException(125002, "The loading file is invalid - lottie.");
        } else {
            // The whole file is read as UTF-8 text and handed to Lottie as animation JSON.
            String read = TextFileReader.read(file, Charsets.UTF_8);
            LottieAnimationView view = (LottieAnimationView) getView();
            if (view != null) {
                view.setAnimationFromJson(read, null);
            }
            LottieAnimationView view1 = (LottieAnimationView) getView();
            if (view1 != null) {
                // A repeat count of -1 makes Lottie repeat the animation indefinitely.
                view1.setRepeatCount(-1);
            }
            LottieAnimationView view2 = (LottieAnimationView) getView();
            if (view2 != null) {
                view2.playAnimation();
            }
            LottieAnimationView view3 = (LottieAnimationView) getView();
            if (view3 != null) {
                view3.setVisibility(0);
            }
            AppLogger.logger.info("Yoda lottie set loading image success.");
        }
    }

    @Override
    public void loadResource(int resId, String type) throws YodaException {
        // Throws whenever patching is unsupported or the proxy did not handle the call, so this
        // class itself never loads a resource id.
        if (!PatchProxy.isSupport(LottieLoadingView.class) || !PatchProxy.applyVoidTwoRefs(resId, type, this, LottieLoadingView.class, "2")) {
            throw new YodaException(125005, "Lottie loading provider does not support loading resInt");
        }
    }

    @Override
    public void stop() throws YodaException {
        if (PatchProxy.applyVoid(null, this, LottieLoadingView.class, "4")) {
            return;
        }
        if (getView() == null) {
            throw new YodaException(125002, "The loading view is null - lottie.");
        }
        LottieAnimationView view = (LottieAnimationView) getView();
        if (view != null) {
            view.cancelAnimation();
        }
        LottieAnimationView view1 = (LottieAnimationView) getView();
        if (view1 != null) {
            view1.clearAnimation();
        }
        LottieAnimationView view2 = (LottieAnimationView) getView();
        if (view2 != null) {
            view2.setVisibility(8);
        }
        // After the view is dropped, this instance needs createView again before any loadFile or
        // stop can succeed.
        setView(null);
    }
}
