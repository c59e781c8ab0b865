/*
 * Handles each image-enter event on the main thread. When zoom is not allowed it triggers the
 * presenter's exit animation. Otherwise it plays an enter animation. Long images with sticker
 * bounds get a custom 300 ms zoom from the sticker's bounds to a target size. Other cases use
 * animHelper's generic animator. Only the custom zoom gets a PreviewAnimatorListener, so only that
 * path toggles animStateSubject and shows the action bar.
 */
package app.imagepreview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.facebook.drawee.generic.RoundingParams;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.image.KwaiZoomImageView;

import app.misc2.ResourceUtils;
import io.reactivex.functions.Consumer;
import androidx.core.view.animation.PathInterpolatorCompat;
import comment.model.ZoomImageParams;
import overlay.model.StickerInfo;
import preview.PreviewParams;
import photoview.PhotoAttacher;
import scaling.ScaleTypes;
import utility.DisplayUtils;
import ui.statusbar.StatusBarUtil;
import zoom.FixedScaleMatrixer;
import zoom.ImageZoomAnimator;
import zoom.ListItemHelper;
import zoom.MinSizeCenterScaler;
import zoom.RoundingSwitchListener;
import zoom.TranslateResizeListener;
import zoom.ZoomEndAnimatorListener;

public final class PreviewEnterObserver implements Consumer {
    public final ImagePreviewPresenter presenter;

    public PreviewEnterObserver(ImagePreviewPresenter imagePreviewPresenter) {
        this.presenter = imagePreviewPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ImagePreviewPresenter presenter = this.presenter;
        ZoomImageParams zoomImageParams = (ZoomImageParams) obj;
        // A disallowed zoom skips the enter animation entirely and goes straight to the
        // non-dismissed exit animation.
        if (!zoomImageParams.allowZoom) {
            presenter.playExitAnimation(false);
            return;
        }
        if (!PatchProxy.applyVoidOneRefs(zoomImageParams, presenter, ImagePreviewPresenter.class, "7")) {
            ValueAnimator.AnimatorUpdateListener createBackgroundListener = presenter.createBackgroundListener(true);
            Animator animator;
            // The custom zoom needs a context for screen metrics. Without one, or when the image
            // is not long, the generic enter animator is used.
            if (zoomImageParams.isLongImage && presenter.getContext() != null) {
                PreviewParams previewParams = presenter.params;
                StickerInfo itemAt = ListItemHelper.getItemAt(previewParams.stickers, previewParams.index);
                if (itemAt == null || itemAt.bounds == null) {
                    animator = presenter.animHelper.createAnimator(true, createBackgroundListener);
                } else {
                    int statusBarHeight = StatusBarUtil.getStatusBarHeight(presenter.getContext());
                    // The bottom offset, zero when there is no activity, is removed from the
                    // screen height to form the target area rect.
                    int bottomOffset = presenter.getActivity() != null
                            ? com.kwai.library.widget.popup.common.PopupUtils.getBottomOffset(presenter.getActivity()) : 0;
                    int screenWidth = DisplayUtils.getScreenWidth(presenter.getContext());
                    Rect rect = new Rect(0, 0, screenWidth, DisplayUtils.getScreenHeight(presenter.getContext()) - bottomOffset);
                    Rect rect2 = new Rect(itemAt.bounds);
                    // in mode 1 the source bounds are shifted by half the status bar height
                    if (presenter.params.mode == 1) {
                        // Example: with a 60 px status bar, bounds top 400 and bottom 700 become
                        // 430 and 730.
                        rect2.top = itemAt.bounds.top + (statusBarHeight / 2);
                        rect2.bottom = itemAt.bounds.bottom + (statusBarHeight / 2);
                    }
                    ImageZoomAnimator zoomAnimator = presenter.animHelper;
                    KwaiZoomImageView imageView = zoomImageParams.imageView;
                    float scale = itemAt.scale;
                    boolean locked = itemAt.locked;
                    Object applyResult;
                    if (PatchProxy.isSupport(ImageZoomAnimator.class) && (applyResult = PatchProxy.apply(new Object[]{imageView, rect2, rect,
                            scale, createBackgroundListener, locked}, zoomAnimator, ImageZoomAnimator.class, "1")) != PatchProxyResult.class) {
                        animator = (Animator) applyResult;
                    } else {
                        // A non-positive aspect scale is treated as 1, so later divisions by scale
                        // stay finite.
                        if (scale <= 0.0f) {
                            scale = 1.0f;
                        }
                        int startWidth = rect2.width();
                        int startHeight = rect2.height();
                        int areaWidth = rect.width();
                        int areaHeight = rect.height();
                        int targetWidth;
                        int targetHeight;
                        // Locked images fit the longer side to dpToPx(180). Example: if that is
                        // 540 px and scale is 1.5, the target is 540 wide by 360 high. At scale
                        // 0.5 it is 270 wide by 540 high.
                        if (locked) {
                            // locked images zoom into a fixed 180dp box keeping their aspect ratio
                            if (scale >= 1.0f) {
                                targetWidth = ResourceUtils.dpToPx(180.0f);
                                targetHeight = (int) (targetWidth / scale);
                            } else {
                                targetHeight = ResourceUtils.dpToPx(180.0f);
                                targetWidth = (int) (targetHeight * scale);
                            }
                        } else if (scale > 0.0f) {
                            // Unlocked images take the full area width, and their height is
                            // width/scale when that fits. Example: 1080 wide with scale 2 gives
                            // 540 high. With scale 0.5, 2160 exceeds an area height of 1800, so
                            // the whole 1080x1800 area is used.
                            float fitHeight = areaWidth / scale;
                            if (fitHeight <= areaHeight) {
                                targetHeight = Math.min((int) fitHeight, areaHeight);
                                targetWidth = areaWidth;
                            } else {
                                targetHeight = areaHeight;
                                targetWidth = areaWidth;
                            }
                        } else {
                            targetHeight = areaHeight;
                            targetWidth = areaWidth;
                        }
                        // Offsets measure the start rect against a copy of itself centered in the
                        // area. Example: left 100, width 300 and area width 1080 give 100 - 390 =
                        // -290.
                        int offsetX = rect2.left - (areaWidth - rect2.width()) / 2;
                        int offsetY = rect2.top - (areaHeight - rect2.height()) / 2;
                        // The screen aspect decides the scale type. Example: 1080/1920 = 0.5625,
                        // so any scale of at least that uses WIDE_IMAGE, and narrower images use
                        // MinSizeCenterScaler.
                        float screenRatio = (float) DisplayUtils.getScreenWidth(imageView.getContext()) / DisplayUtils.getDisplayHeight(imageView.getContext());
                        PhotoAttacher attacher = imageView.getAttacher();
                        // The zoom scale is reset to 1 before the type changes, so the animation
                        // starts from an unzoomed image.
                        if (attacher != null) {
                            attacher.setScale(1.0f);
                            if (locked) {
                                attacher.setScaleType(new FixedScaleMatrixer());
                            } else if (scale >= screenRatio) {
                                attacher.setScaleType(ScaleTypes.ScaleType.WIDE_IMAGE);
                            } else {
                                attacher.setScaleType(new MinSizeCenterScaler());
                            }
                        }
                        // A single 0-to-1 progress value drives size, position, corner rounding
                        // and the background together.
                        ValueAnimator zoomAnimation = ValueAnimator.ofFloat(0.0f, 1.0f);
                        zoomAnimation.addUpdateListener(new TranslateResizeListener(zoomAnimator, imageView, offsetX, offsetY, startWidth, targetWidth, startHeight, targetHeight));
                        // Corners go from an 8dp radius on the source thumbnail to square at full
                        // size.
                        RoundingParams startRounding = RoundingParams.fromCornersRadius(ResourceUtils.dpToPx(8.0f));
                        RoundingParams endRounding = RoundingParams.fromCornersRadius(0.0f);
                        zoomAnimation.addUpdateListener(new RoundingSwitchListener(zoomAnimator, imageView, startRounding, endRounding));
                        if (createBackgroundListener != null) {
                            zoomAnimation.addUpdateListener(createBackgroundListener);
                        }
                        // Runs for 300 ms on a cubic ease curve.
                        zoomAnimation.setDuration(300L);
                        zoomAnimation.setInterpolator(PathInterpolatorCompat.create(0.5f, 0.0f, 0.3f, 1.0f));
                        zoomAnimation.addListener(new ZoomEndAnimatorListener(zoomAnimator, imageView, scale, screenRatio, locked));
                        animator = zoomAnimation;
                    }
                    // Added to either the patched or the locally built animator, so the preview
                    // root becomes visible when it starts.
                    animator.addListener(new PreviewAnimatorListener(presenter));
                }
            } else {
                // Short images, or a missing context, use the helper's generic enter animator,
                // which gets no PreviewAnimatorListener.
                animator = presenter.animHelper.createAnimator(true, createBackgroundListener);
            }
            animator.start();
        }
    }
}
