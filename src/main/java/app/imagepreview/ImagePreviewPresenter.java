/*
 * Drives the enter and exit of the image preview screen. loadArguments fills the fragment, params
 * and shared subjects from injection, and doBindView finds the views. bindListeners needs both: it
 * reads the pager's adapter, attaches dismiss, back-press, background and page listeners, and
 * subscribes the image-enter subject on the main thread to PreviewEnterObserver. Exits go through
 * playExitAnimation, which picks an animator from animHelper based on the current page, its
 * sticker padding and the action bar. ExitAnimatorListener finishes the activity when that
 * animator ends or is cancelled.
 */
package app.imagepreview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;
import com.velbeno.gifshow.image.KwaiZoomImageView;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.widget.KwaiActionBar;

import ui.preview.PreviewAdapter;
import androidx.annotation.NonNull;
import app.window.WindowUtils;
import comment.model.ZoomImageParams;
import overlay.model.StickerInfo;
import preview.PreviewParams;
import schedulers.AppSchedulers;
import io.reactivex.subjects.PublishSubject;
import utility.DisplayUtils;
import ui.statusbar.StatusBarUtil;
import emotion.util.ViewFinder;
import zoom.ImageZoomAnimator;
import zoom.ListItemHelper;

public class ImagePreviewPresenter extends PresenterV2 {
    /**
     * Created lazily in bindListeners and kept, so onDestroy removes the same instance that was
     * added.
     */
    public PreviewViewPager.PageListener pageChangeListener;
    public PreviewParams params;
    public BaseFragment fragment;
    public PublishSubject<Boolean> actionBarShowSubject;
    public PublishSubject<ZoomImageParams> imageEnterSubject;
    public PublishSubject<Boolean> animStateSubject;
    public PublishSubject<Boolean> setResultSubject;
    public View previewRoot;
    public PreviewViewPager viewPager;
    public KwaiActionBar actionBar;
    public View statusBarPaddingView;
    public PreviewAdapter adapter;
    public ImageView saveButton;
    /**
     * One helper builds both the enter animators (through PreviewEnterObserver) and the exit
     * animators.
     */
    public ImageZoomAnimator animHelper = new ImageZoomAnimator();

    /**
     * Reacts to the pager's dismiss gesture by reporting a result and running the exit animation
     * in its dismissed form.
     */
    public class DismissListener implements PreviewViewPager.OnDismissListener {
        public DismissListener() {
        }

        @Override
        public void onDismiss() {
            // When PatchProxy reports the call as handled, the body is skipped. Most methods in
            // this file open with the same guard.
            if (PatchProxy.applyVoid(null, this, DismissListener.class, "1")) {
                return;
            }
            // The result is emitted before the exit animator is built, so subscribers hear of it
            // even if the activity finishes right after.
            ImagePreviewPresenter.this.setResultSubject.onNext(Boolean.TRUE);
            ImagePreviewPresenter.this.playExitAnimation(true);
        }
    }

    /**
     * Looks up the preview views by id. This must run before bindListeners, which dereferences
     * viewPager.
     */
    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ImagePreviewPresenter.class, "2")) {
            return;
        }
        this.previewRoot = ViewFinder.findView(view, R.id.preview_root);
        this.viewPager = (PreviewViewPager) ViewFinder.findView(view, R.id.view_pager);
        this.statusBarPaddingView = ViewFinder.findView(view, R.id.status_bar_padding_view);
        this.actionBar = (KwaiActionBar) ViewFinder.findView(view, R.id.title_root);
        this.saveButton = (ImageView) ViewFinder.findView(view, R.id.tvImagePreviewSave);
    }

    /**
     * Reads the fragment, params and the four subjects shared with other presenters under fixed
     * injection keys. The subject casts are unchecked.
     */
    @Override
    public void loadArguments() {
        if (PatchProxy.applyVoid(null, this, ImagePreviewPresenter.class, "1")) {
            return;
        }
        this.fragment = (BaseFragment) getInjected("IMAGES_PREVIEW_FRAGMENT");
        this.params = (PreviewParams) getInjected("IMAGES_PREVIEW_PARAMS");
        this.actionBarShowSubject = (PublishSubject) getInjected("IMAGES_PREVIEW_ACTIONBAR_SHOW");
        this.imageEnterSubject = (PublishSubject) getInjected("IMAGES_PREVIEW_IMAGE_ENTER");
        this.animStateSubject = (PublishSubject) getInjected("IMAGES_PREVIEW_ANIM_STATE");
        this.setResultSubject = (PublishSubject) getInjected("IMAGES_PREVIEW_SET_RESULT");
    }

    @Override
    public void bindListeners() {
        if (PatchProxy.applyVoid(null, this, ImagePreviewPresenter.class, "3")) {
            return;
        }
        // The adapter is read from the pager at bind time. If none is set, this stays null and
        // playExitAnimation falls back to its generic animator.
        this.adapter = (PreviewAdapter) this.viewPager.getAdapter();
        this.viewPager.setOnDismissListener(new DismissListener());
        // The back-press listener is registered only when the host is a GifshowActivity.
        if (getActivity() instanceof GifshowActivity) {
            ((GifshowActivity) getActivity()).addBackPressListener(new PreviewActivityListener(this));
        }
        this.viewPager.setBackgroundChangeListener(new PreviewBackgroundChangeListener(this));
        // The null check reuses one listener across repeated binds, so the pager never gets two
        // copies of it.
        if (this.pageChangeListener == null) {
            this.pageChangeListener = new PreviewPageChangeListener(this);
        }
        this.viewPager.addPageListener(this.pageChangeListener);
        // Enter events are handled on the main scheduler, because the observer starts view
        // animations. addDisposable ties the subscription to this presenter's lifetime.
        addDisposable(this.imageEnterSubject.observeOn(AppSchedulers.MAIN).subscribe(new PreviewEnterObserver(this), new PreviewEnterErrorConsumer(this)));
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(null, this, ImagePreviewPresenter.class, "4")) {
            return;
        }
        // Detaches the page listener only if bindListeners created one.
        if (this.pageChangeListener != null) {
            this.viewPager.removePageListener(this.pageChangeListener);
        }
    }

    /**
     * The first call measures the view and stores the result in params.cachedRect. Later calls
     * return that same Rect whatever view is passed, so it reflects the first view measured.
     */
    @NonNull
    public final Rect getGlobalVisibleRect(View view) {
        Object applyOneRefs = PatchProxy.applyOneRefs(view, this, ImagePreviewPresenter.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Rect) applyOneRefs;
        }
        PreviewParams previewParams = this.params;
        if (previewParams.cachedRect != null) {
            return previewParams.cachedRect;
        }
        previewParams.cachedRect = new Rect();
        view.getGlobalVisibleRect(this.params.cachedRect);
        return this.params.cachedRect;
    }

    /**
     * Returns where the zoom view currently draws its image, or null when the page's content is
     * not a KwaiZoomImageView. If no display rect exists yet, it assumes a full-width image of
     * height width/scale, capped at the display height. Example: width 1080, scale 0.5 gives 2160,
     * capped to a display height of 1920, so the result is (0,0,1080,1920).
     */
    public final Rect getDisplayedRect(View view, float scale) {
        if (PatchProxy.isSupport(ImagePreviewPresenter.class)) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(view, Float.valueOf(scale), this, ImagePreviewPresenter.class, "6");
            if (applyTwoRefs != PatchProxyResult.class) {
                return (Rect) applyTwoRefs;
            }
        }
        View contentView = getContentView(view);
        if (contentView instanceof KwaiZoomImageView) {
            RectF displayRect = ((KwaiZoomImageView) contentView).getDisplayRect();
            if (displayRect == null) {
                int screenWidth = DisplayUtils.getScreenWidth(view.getContext());
                int displayHeight = DisplayUtils.getDisplayHeight(view.getContext());
                return new Rect(0, 0, screenWidth, Math.min((int) (screenWidth / scale), displayHeight));
            }
            // The int casts truncate each float edge toward zero.
            return new Rect((int) displayRect.left, (int) displayRect.top, (int) displayRect.right, (int) displayRect.bottom);
        }
        return null;
    }

    /**
     * Builds and starts the exit animator. dismissed is true when the pager was swiped away and
     * false when the exit comes from an enter event that disallows zoom.
     */
    public void playExitAnimation(boolean dismissed) {
        if (PatchProxy.isSupport(ImagePreviewPresenter.class) && PatchProxy.applyVoidOneRefs(Boolean.valueOf(dismissed), this, ImagePreviewPresenter.class, "8")) {
            return;
        }
        // enter=false gives a background listener that runs in the exit direction.
        ValueAnimator.AnimatorUpdateListener createBackgroundListener = createBackgroundListener(false);
        PreviewAdapter previewAdapter;
        Animator createAnimator;
        // With no activity, no adapter or no images, there is nothing to animate from, so a plain
        // animator is used.
        if (getActivity() != null && (previewAdapter = this.adapter) != null && previewAdapter.getImageCount() >= 1) {
            View currentItemView = this.viewPager.getCurrentItemView();
            StickerInfo itemAt = ListItemHelper.getItemAt(this.params.stickers, this.params.index);
            // Without a current page view or a sticker at params.index, a generic animator is used
            // with its flag set true.
            if (currentItemView == null || itemAt == null) {
                createAnimator = this.animHelper.createAnimator(true, createBackgroundListener);
            } else {
                // With a single photo, the first sticker's padding is the target whatever the
                // index. Otherwise the current sticker's padding is used.
                Rect rect = this.params.photoCount == 1 ? this.params.stickers.get(0).padding : itemAt.padding;
                if (rect == null) {
                    createAnimator = this.animHelper.createAnimator(false, createBackgroundListener);
                } else {
                    int statusBarHeight = StatusBarUtil.getStatusBarHeight(getContext());
                    // For mode 1 with a visible action bar, a dismissal moves the padding rect up
                    // by the status bar height, in place. It then runs a 100 ms transition from
                    // the page's visible rect into it. Example: with a 60 px bar, top 300 becomes
                    // 240.
                    if (this.params.mode == 1 && this.actionBar.getVisibility() == 0 && dismissed) {
                        rect.top -= statusBarHeight;
                        rect.bottom -= statusBarHeight;
                        Rect globalVisibleRect = getGlobalVisibleRect(currentItemView);
                        Rect displayedRect = getDisplayedRect(currentItemView, itemAt.scale);
                        createAnimator = this.animHelper.createTransitionAnimator(currentItemView, getContentView(currentItemView), globalVisibleRect, rect, displayedRect, createBackgroundListener, 100L);
                    } else if (this.params.mode == 1 && this.actionBar.getVisibility() == 0 && !dismissed) {
                        createAnimator = this.animHelper.createFloatAnimator(false, createBackgroundListener, 100L);
                    } else {
                        Rect globalVisibleRect = getGlobalVisibleRect(currentItemView);
                        Rect displayedRect = getDisplayedRect(currentItemView, itemAt.scale);
                        ImageZoomAnimator zoomAnimator = this.animHelper;
                        View contentView = getContentView(currentItemView);
                        Object applyResult;
                        // Every other case goes through the patchable transition entry and falls
                        // back to a 250 ms transition into the padding rect.
                        if (PatchProxy.isSupport(ImageZoomAnimator.class) && (applyResult = PatchProxy.apply(new Object[]{currentItemView,
                                contentView, globalVisibleRect, rect, displayedRect, createBackgroundListener}, zoomAnimator, ImageZoomAnimator.class, "2")) != PatchProxyResult.class) {
                            createAnimator = (Animator) applyResult;
                        } else {
                            createAnimator = zoomAnimator.createTransitionAnimator(currentItemView, contentView, globalVisibleRect, rect, displayedRect, createBackgroundListener, 250L);
                        }
                    }
                }
            }
        } else {
            createAnimator = this.animHelper.createAnimator(false, createBackgroundListener);
        }
        // Attaching this listener makes each exit path, including the generic ones, end by
        // finishing the activity.
        createAnimator.addListener(new ExitAnimatorListener());
        createAnimator.start();
    }

    /**
     * Finishes the host activity once the exit animator stops, whether it completes or is
     * cancelled.
     */
    public class ExitAnimatorListener extends AnimatorListenerAdapter {
        public ExitAnimatorListener() {
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            if (PatchProxy.applyVoidOneRefs(animator, this, ExitAnimatorListener.class, "2")) {
                return;
            }
            super.onAnimationCancel(animator);
            if (ImagePreviewPresenter.this.getActivity() != null) {
                ImagePreviewPresenter.this.getActivity().finish();
            }
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            if (PatchProxy.applyVoidOneRefs(animator, this, ExitAnimatorListener.class, "3")) {
                return;
            }
            super.onAnimationEnd(animator);
            if (ImagePreviewPresenter.this.getActivity() != null) {
                ImagePreviewPresenter.this.getActivity().finish();
            }
        }

        @Override
        public void onAnimationStart(Animator animator) {
            if (PatchProxy.applyVoidOneRefs(animator, this, ExitAnimatorListener.class, "1")) {
                return;
            }
            super.onAnimationStart(animator);
            // Hides the action bar and save button as soon as the exit starts, so they do not stay
            // visible over the shrinking image.
            DisplayUtils.setVisibility(8, ImagePreviewPresenter.this.actionBar);
            DisplayUtils.setVisibility(8, ImagePreviewPresenter.this.saveButton);
        }
    }

    /**
     * Pager items may wrap the image in a container. This returns a non-empty ViewGroup's first
     * child, or the view itself otherwise.
     */
    public final View getContentView(View view) {
        Object applyOneRefs = PatchProxy.applyOneRefs(view, this, ImagePreviewPresenter.class, "9");
        if (applyOneRefs != PatchProxyResult.class) {
            return (View) applyOneRefs;
        }
        if ((view instanceof ViewGroup) && ((ViewGroup) view).getChildCount() > 0) {
            return ((ViewGroup) view).getChildAt(0);
        }
        return view;
    }

    /**
     * Makes the per-frame background updater for an enter (true) or exit (false) animation. Its
     * start value is the root background's alpha at the moment of the call.
     */
    @NonNull
    public final ValueAnimator.AnimatorUpdateListener createBackgroundListener(boolean enter) {
        if (PatchProxy.isSupport(ImagePreviewPresenter.class)) {
            Object applyOneRefs = PatchProxy.applyOneRefs(Boolean.valueOf(enter), this, ImagePreviewPresenter.class, "10");
            if (applyOneRefs != PatchProxyResult.class) {
                return (ValueAnimator.AnimatorUpdateListener) applyOneRefs;
            }
        }
        View view = this.previewRoot;
        // the animation starts from the current alpha of the root background
        Object alphaResult = PatchProxy.applyOneRefs(view, null, ImagePreviewPresenter.class, "12");
        // Drawable.getAlpha yields 0 to 255, widened to float. The call throws if the root has no
        // background drawable.
        float startAlpha = alphaResult != PatchProxyResult.class ? ((Number) alphaResult).floatValue() : view.getBackground().getAlpha();
        return new BackgroundAlphaListener(this, enter, startAlpha);
    }

    /**
     * Tints the window bars black with the given opacity. alpha 0.5 gives (int)127.5 = 127, so the
     * color is argb(127,0,0,0). Nothing happens without an activity or a window.
     */
    public void setBackgroundAlpha(float alpha) {
        if ((PatchProxy.isSupport(ImagePreviewPresenter.class) && PatchProxy.applyVoidOneRefs(Float.valueOf(alpha), this, ImagePreviewPresenter.class, "11")) || getActivity() == null) {
            return;
        }
        if (getActivity().getWindow() == null) {
            return;
        }
        WindowUtils.setBarColor(getActivity().getWindow(), Color.argb((int) (alpha * 255.0f), 0, 0, 0));
    }
}
