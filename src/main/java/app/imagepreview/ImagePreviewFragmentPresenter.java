/*
 * Runs the binder life cycle bindView, setArgs, unbind, destroy on this page and then on each
 * child, in the order the children were added. bindView must come first: setArgs loads the image
 * only when a view was found, though it marks the page bound either way. unbind keeps the views
 * and the loaded image, while destroy also detaches the image controller and drops the views.
 * getActivity walks up from the root view's context.
 */
package app.imagepreview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.image.KwaiZoomImageView;

import java.util.ArrayList;
import java.util.List;

import calrario.binding.ViewBinder;
import comment.model.ZoomImageParams;
import io.reactivex.subjects.PublishSubject;
import photoview.PhotoAttacher;
import ui.preview.ShareInfo;

/**
 * Binds one page of the image preview: the page's image (ShareInfo.imageUri, with thumbUri shown
 * until it loads) in the page's zoomable image view. Child binders are bound along with it.
 */
public class ImagePreviewFragmentPresenter implements ViewBinder<ImagePreviewFragmentPresenter> {
    public final List<ImagePreviewFragmentPresenter> children = new ArrayList<>();
    public View rootView;
    public KwaiImageView imageView;
    public ShareInfo info;
    public boolean bound;
    /** The zoomable image of the page (the page image when it is zoomable). */
    public KwaiZoomImageView photoView;
    /** The page's top bar; shown again after a drag when the status bar is hidden. */
    public View topBarView;
    public boolean hideStatusBar;
    public Boolean dragging = Boolean.FALSE;
    public final PublishSubject<Boolean> tapSubject = PublishSubject.create();
    public final PublishSubject<Boolean> longPressSubject = PublishSubject.create();
    public final PublishSubject<ZoomImageParams> zoomParamsSubject = PublishSubject.create();

    @Override
    public void bindView(View target) {
        rootView = target;
        imageView = target.findViewById(R.id.preview_image);
        // Null when the found view is not zoomable or no view was found; resetState then does
        // nothing.
        photoView = imageView instanceof KwaiZoomImageView ? (KwaiZoomImageView) imageView : null;
        for (ImagePreviewFragmentPresenter child : children) {
            child.bindView(target);
        }
    }

    @Override
    public void setArgs(Object... args) {
        // The last ShareInfo among the arguments wins; with none, the previous info is kept and
        // loaded again.
        for (Object arg : args) {
            if (arg instanceof ShareInfo) {
                info = (ShareInfo) arg;
            }
        }
        if (imageView != null && info != null) {
            // A null uri gives a null request; the old controller is handed over so Fresco can
            // reuse it instead of building a new one.
            imageView.setController(Fresco.newDraweeControllerBuilder()
                    .setLowResImageRequest(info.thumbUri != null ? ImageRequest.fromUri(info.thumbUri) : null)
                    .setImageRequest(info.imageUri != null ? ImageRequest.fromUri(info.imageUri) : null)
                    .setOldController(imageView.getController())
                    .build());
        }
        bound = true;
        for (ImagePreviewFragmentPresenter child : children) {
            child.setArgs(args);
        }
    }

    /** Zooms the page's image back to its smallest scale, animated or at once. */
    public void resetState(boolean animate) {
        PhotoAttacher attacher = photoView != null ? photoView.getAttacher() : null;
        if (attacher != null) {
            // Zooms about the view's centre: a 1080 by 1920 view zooms back about (540, 960).
            attacher.zoomTo(attacher.getMinimumScale(), photoView.getWidth() / 2f, photoView.getHeight() / 2f, animate);
        }
    }

    @Override
    public boolean isBound() {
        return bound;
    }

    @Override
    public void unbind() {
        // Only the data is dropped; the image stays on screen until destroy or the next setArgs.
        bound = false;
        info = null;
        for (ImagePreviewFragmentPresenter child : children) {
            child.unbind();
        }
    }

    @Override
    public void destroy() {
        unbind();
        if (imageView != null) {
            // Detaching the controller lets Fresco release the page's image before the view
            // reference is dropped.
            imageView.setController(null);
        }
        imageView = null;
        rootView = null;
        for (ImagePreviewFragmentPresenter child : children) {
            child.destroy();
        }
    }

    @Override
    public Activity getActivity() {
        Context context = rootView != null ? rootView.getContext() : null;
        // Unwraps context wrappers until an Activity appears; with no root view bound this returns
        // null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    @Deprecated
    @Override
    public ImagePreviewFragmentPresenter add(int depth0, ImagePreviewFragmentPresenter c) {
        // The depth argument is ignored.
        return add(c);
    }

    @Override
    public ImagePreviewFragmentPresenter add(ImagePreviewFragmentPresenter c) {
        // Children added after bindView miss that call and only join in from the next setArgs.
        children.add(c);
        return this;
    }
}
