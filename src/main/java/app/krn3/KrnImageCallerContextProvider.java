/*
 * Builds the ImageCallerContext attached to image requests from a view, always tagged with the KRN
 * image source and sub-solution, and adds the bundle id and business name only when the view
 * reports its bundle.
 */
package app.krn3;

import android.view.View;

import com.velbeno.image.callercontext.ImageCallerContext;
import com.velbeno.image.callercontext.ImageSource;
import com.velbeno.image.callercontext.SubSolution;

import rn.image.BundleView;
import rn.image.ViewFactory;

public final class KrnImageCallerContextProvider implements ViewFactory {
    public static final KrnImageCallerContextProvider instance = new KrnImageCallerContextProvider();

    @Override // rn.image.ViewFactory
    public final Object createView(View view, com.facebook.react.views.imagehelper.ImageSource viewConfig) {
        String bundleId = null;
        String bizName = null;
        // Any view that is not a BundleView, including null, leaves both bizName and bundleId null
        // in the built context.
        if (view instanceof BundleView) {
            String viewBundleId = ((BundleView) view).getBundleId();
            bizName = "com.kwai.kds.image";
            bundleId = viewBundleId;
        }
        ImageCallerContext.Builder builder = ImageCallerContext.newBuilder();
        builder.setImageSource(ImageSource.KRN);
        builder.setBizName(bizName);
        builder.setSubSolution(SubSolution.KRN);
        builder.setBundleId(bundleId);
        return builder.build();
    }
}
