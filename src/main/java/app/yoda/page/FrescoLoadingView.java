/*
 * Shows a loading image inside a Fresco SimpleDraweeView that is kept in the LoadingView2 view
 * slot. createView must run first: it stores a new SimpleDraweeView with setView. loadFile,
 * loadResource and stop read that view back with getView and throw YodaException 125002 when it is
 * null. loadFile shows a local file through a controller that reports to
 * LoadingControllerListener, and loadResource shows a resource id through an ImageRequest that
 * reports to LoadingRequestListener. stop detaches the controller, hides the view and empties the
 * slot, and each method first lets PatchProxy return or skip in its place.
 */
package app.yoda.page;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.kernel.YodaException;

import fileutil.FileUtils;
import com.facebook.drawee.drawable.ScalingUtils;
import kotlin.jvm.internal.Intrinsics;
import loading.LoadingView2;
import app.AppContext;

import java.io.File;

public final class FrescoLoadingView extends LoadingView2 {
    @Override
    public View createView(Context context) {
        // Any result other than the PatchProxyResult class marker replaces the whole body, so no
        // view is created or stored.
        Object apply = PatchProxy.applyOneRefs(context, this, FrescoLoadingView.class, "1");
        if (apply != PatchProxyResult.class) {
            return (SimpleDraweeView) apply;
        }
        Intrinsics.checkParameterIsNotNull(context, "context");
        setView(new SimpleDraweeView(context));
        Object view = getView();
        if (view == null) {
            // The returned view is whatever getView holds after setView; a null there ends in a
            // NullPointerException instead of a null return.
            Intrinsics.throwNpe();
        }
        return (SimpleDraweeView) view;
    }

    @Override
    public void loadFile(File file) throws YodaException {
        if (PatchProxy.applyVoidOneRefs(file, this, FrescoLoadingView.class, "2")) {
            return;
        }
        // The view check runs before the file check, so with no view even a null or invalid file
        // reports the null-view message.
        if (getView() == null) {
            throw new YodaException(125002, "The loading view is null - fresco.");
        } else if (file != null && !FileUtils.isInvalid(file)) {
            Uri fromFile = Uri.fromFile(file);
            AbstractDraweeControllerBuilder uriBuilder = Fresco.newDraweeControllerBuilder()
                    .setUri(fromFile);
            // Animated images start playing as soon as they are loaded, with no separate start
            // call.
            uriBuilder.setAutoPlayAnimations(true);
            AbstractDraweeControllerBuilder controllerBuilder = uriBuilder;
            controllerBuilder.setControllerListener(new LoadingControllerListener());
            AbstractDraweeController controller = ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) controllerBuilder).build();
            // The hierarchy is built from the application context's resources, not from the view's
            // own context, and scales with FIT_CENTER so the whole image fits inside the view
            // bounds.
            com.facebook.drawee.generic.GenericDraweeHierarchyBuilder hierarchyBuilder =
                    com.facebook.drawee.generic.GenericDraweeHierarchyBuilder.newInstance(AppContext.INSTANCE.getContext()
                            .getResources());
            hierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy = hierarchyBuilder.build();
            com.facebook.drawee.view.DraweeView draweeView = (SimpleDraweeView) getView();
            if (draweeView != null) {
                draweeView.setHierarchy(hierarchy);
            }
            com.facebook.drawee.view.DraweeView draweeView2 = (SimpleDraweeView) getView();
            if (draweeView2 != null) {
                draweeView2.setController(controller);
            }
            // 0 is View.VISIBLE; the view is shown only after its hierarchy and controller are in
            // place.
            ImageView imageView = (SimpleDraweeView) getView();
            if (imageView != null) {
                imageView.setVisibility(0);
            }
        } else {
            throw new YodaException(125002, "The loading file is invalid - fresco.");
        }
    }

    @Override
    public void loadResource(int resourceId, String resourceName) throws YodaException {
        // Unlike the other methods, PatchProxy is consulted only when isSupport is true; otherwise
        // the body always runs.
        if ((!PatchProxy.isSupport(FrescoLoadingView.class) || !PatchProxy.applyVoidTwoRefs(resourceId, resourceName, this, FrescoLoadingView.class, "3"))) {
            if (getView() == null) {
                throw new YodaException(125002, "The loading view is null - fresco.");
            }
            // No hierarchy is built here, so the drawee keeps the hierarchy it already has,
            // including a FIT_CENTER one left by an earlier loadFile.
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithResourceId(resourceId);
            requestBuilder.setRequestListener(new LoadingRequestListener());
            ImageRequest request = requestBuilder.build();
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) getView();
            if (simpleDraweeView != null) {
                simpleDraweeView.setImageRequest(request);
            }
            ImageView imageView = (SimpleDraweeView) getView();
            if (imageView != null) {
                imageView.setVisibility(0);
            }
        }
    }

    @Override
    public void stop() throws YodaException {
        if (!PatchProxy.applyVoid(null, this, FrescoLoadingView.class, "4")) {
            if (getView() == null) {
                throw new YodaException(125002, "The loading view is null - fresco.");
            }
            // Setting a null controller detaches the current one from the drawee before the view
            // is hidden; 8 is View.GONE.
            com.facebook.drawee.view.DraweeView draweeView = (SimpleDraweeView) getView();
            if (draweeView != null) {
                draweeView.setController(null);
            }
            ImageView imageView = (SimpleDraweeView) getView();
            if (imageView != null) {
                imageView.setVisibility(8);
            }
            // Emptying the slot means a later loadFile, loadResource or stop fails the null-view
            // check until createView stores a new view.
            setView(null);
        }
    }
}
