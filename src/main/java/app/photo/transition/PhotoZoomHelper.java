/*
 * Runs drag-to-dismiss for a photo screen. As the finger moves, onDrag moves, shrinks and fades
 * the activity's content view. On release, onRelease either animates the view onto the photo's
 * source item and finishes the activity, or springs it back. prepareViews lazily binds the content
 * and root views and must succeed before either gesture call does anything. Dismissal is a centred
 * zoom-out (PositionListener, ScaleFadeListener), a crop-style move (BoundsListener), or a plain
 * fade when no item is ready; all three end in finishTransition.
 */
package app.photo.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.kuaishou.llcrm.R;
import java.util.Objects;

import app.misc2.Functions2;
import app.misc2.ResourceUtils;
import color.ColorUtils;
import com.velbeno.gifshow.util.SwipeConfig;
import appenv.AppEnv;

public class PhotoZoomHelper {
   /**
    * A second control point with y of 1.1 makes the curve pass 1 shortly before the end, so the
    * zoom-out overshoots slightly and settles.
    */
   public static final Interpolator zoomInterpolator = androidx.core.view.animation.PathInterpolatorCompat.create(0.15F, 0.55F, 0.27F, 1.1F);
   /**
    * Radius of the rounded outline applied to the content view while dragging.
    */
   public static final int cornerRadius;
   public static final int overlayColor;
   public static final Interpolator decelerate;
   public Activity activity;
   public ViewGroup contentView;
   public ViewGroup rootView;
   public View contentChild;
   /**
    * Overlay colour last set by onDrag; the dismiss and snap-back animations start from it.
    */
   public int backgroundColor;
   /**
    * Size of the fitted transition image, set in startEnterTransition (crop mode sets only
    * imageWidth) and read by the dismissal animations.
    */
   public int imageWidth;
   public int imageHeight;
   public int contentHeight;
   public int contentWidth;
   public ImageView transitionImage;
   public float scaleFactor;
   /**
    * Raw screen point where the current drag began; -1 in both means no baseline yet, and
    * onRelease restores that value.
    */
   public float downX;
   public float downY;
   /**
    * Set when a release animation starts; ExitAnimationListener clears it.
    */
   public boolean animating;
   /**
    * Makes startEnterTransition run at most once per gesture; reset at the end of onRelease.
    */
   public boolean enterStarted;
   public boolean finished;
   /**
    * True once the rounded outline has been applied for the current drag.
    */
   public boolean outlineApplied;
   public DragJudge touchJudge;
   public int itemIndex;
   /**
    * Top margin for the crop-mode image, also added into BoundsListener's clip and target path.
    */
   public int topMargin;
   /**
    * A value of 1 forces centre mode in isCenterMode.
    */
   public int displayMode;
   public TransitionCallback callback;
   /**
    * Bitmap fetched from the item on first need and reused by later calls.
    */
   public Bitmap cachedBitmap;
   /**
    * Left and top of the centred image inside the content; PositionListener uses them to line the
    * image up with the item.
    */
   public int imageOffsetX;
   public int imageOffsetY;
   /**
    * Blends overlay colours; onDrag and ZoomColorListener call evaluate with Integer colours.
    */
   public TypeEvaluator colorEvaluator;
   /**
    * BoundsListener fills this Rect each frame and sets it as the content view's clip.
    */
   public Rect clipRect;
   public Runnable pendingAction;
   @androidx.annotation.NonNull
   public SwipeConfig gestureConfig;
   public TransitionSource viewSource;

   static {
      // Resolved once at class load through the app context.
      overlayColor = ColorUtils.getColor(AppEnv.get().getContext(), R.color.photo_zoom_overlay);
      cornerRadius = ResourceUtils.getDimensionPixelSize(R.dimen.photo_zoom_corner_radius);
      decelerate = new DecelerateInterpolator();
   }

   public final void addWindowFlags() {
      // 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, so the window stops taking touches
      // once a dismissal begins.
      this.activity.getWindow().addFlags(16);
   }

   public boolean isAnimating() {
      return this.animating;
   }

   public final TransitionItem getCurrentItem() {
      return ListProvider.get(this.itemIndex);
   }

   public final boolean isCenterMode() {
      boolean centerMode;
      // Centre mode applies when ItemGetter finds no target rect or displayMode is 1. An item with
      // a target rect and any other displayMode uses crop mode.
      if(Functions2.extract(this.getCurrentItem(), ItemGetter.INSTANCE) != null && this.displayMode != 1) {
         centerMode = false;
      } else {
         centerMode = true;
      }

      return centerMode;
   }

   public final void runFadeEnter() {
      // Fallback dismissal: a 250 ms fade of the root view that ends in finishTransition like the
      // other paths.
      ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
      animator.addUpdateListener(new FadeListener(this));
      animator.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            PhotoZoomHelper.this.finishTransition();
         }
      });
      animator.setDuration(250L);
      animator.setInterpolator(new DecelerateInterpolator(3.0F));
      animator.start();
      this.animating = true;
      if(this.callback != null) {
         TransitionCallback transitionCallback = this.callback;
         Objects.requireNonNull(transitionCallback);
      }

   }

   /**
    * Returns true once the content view is bound and has a non-zero size; later calls return at
    * once.
    */
   public final boolean prepareViews() {
      if(this.contentView != null) {
         return true;
      } else {
         // 16908290 is android.R.id.content, the activity's content frame.
         this.contentView = (ViewGroup)this.activity.findViewById(16908290);
         if(this.contentView == null) {
            return false;
         } else {
            this.rootView = (ViewGroup)this.contentView.getParent();
            // The root behind the content shows the overlay colour, which onDrag then fades as the
            // drag grows.
            this.rootView.setBackgroundColor(overlayColor);
            this.contentChild = this.contentView.getChildAt(0);
            this.contentWidth = this.contentView.getWidth();
            this.contentHeight = this.contentView.getHeight();
            // A zero size means layout has not happened yet; every binding is cleared so the next
            // call retries the lookup.
            if(this.contentWidth > 0 && this.contentHeight > 0) {
               return true;
            } else {
               this.rootView = null;
               this.contentView = null;
               this.contentChild = null;
               this.contentHeight = this.contentWidth = 0;
               return false;
            }
         }
      }
   }

   public void finishTransition() {
      this.finished = true;
      if(this.callback != null) {
         TransitionCallback transitionCallback = this.callback;
         Objects.requireNonNull(transitionCallback);
      }

      // Hands the cached bitmap to the current item before the activity is closed.
      Functions2.apply(this.getCurrentItem(), new BitmapSetter(this));
      // FinishRunnable runs 50 ms later to hide the root and finish the activity.
      this.contentView.postDelayed(new FinishRunnable(this), 50L);
   }

   public final void startEnterTransition() {
      // Without a callback nothing is set up and enterStarted stays false, so the next call tries
      // again.
      if(this.enterStarted) return;
      if(this.callback == null) {
         return;
      }

      // Set before onEnter, so a call made from inside onEnter returns at the guard.
      this.enterStarted = true;
      this.callback.onEnter();
      if(this.isCenterMode()) {
         TransitionItem item = this.getCurrentItem();
         if(item != null && item.isReady()) {
            if(this.transitionImage != null) {
               // Any image from an earlier gesture is removed before a new one is added.
               this.contentView.removeView(this.transitionImage);
            }

            this.transitionImage = new ImageView(this.contentView.getContext());
            // Added invisible; onRelease shows it only when a dismissal animation will use it.
            this.transitionImage.setVisibility(View.INVISIBLE);
            this.contentView.addView(this.transitionImage);
            int height = this.contentHeight;
            int width = this.contentWidth;
            int[] size = item.getSize();
            int scaledHeight;
            int scaledWidth;
            // Fit the item's size into the content bounds
            if(size[0] * height >= size[1] * width) {
               scaledHeight = (int)(width * 1.0F * size[1] / size[0]);
               scaledWidth = width;
            } else {
               scaledWidth = (int)(height * 1.0F * size[0] / size[1]);
               scaledHeight = height;
            }

            this.imageHeight = scaledHeight;
            this.imageWidth = scaledWidth;
            // Centring offsets; the 1080x540 example gives offsetX 0 and offsetY (1920-540)/2 =
            // 690.
            this.imageOffsetX = (int)((float)(width - scaledWidth) * 0.5F);
            this.imageOffsetY = (int)((float)(height - scaledHeight) * 0.5F);
            ViewGroup.LayoutParams layoutParams = this.transitionImage.getLayoutParams();
            layoutParams.width = scaledWidth;
            layoutParams.height = scaledHeight;
            // 17 is Gravity.CENTER and rule 13 is RelativeLayout.CENTER_IN_PARENT; which branch
            // runs depends on the params the content view generated.
            if(layoutParams instanceof FrameLayout.LayoutParams) {
               ((FrameLayout.LayoutParams)layoutParams).gravity = 17;
            } else if(layoutParams instanceof RelativeLayout.LayoutParams) {
               ((RelativeLayout.LayoutParams)layoutParams).addRule(13);
            }

            this.transitionImage.requestLayout();
            if(this.cachedBitmap == null) {
               this.cachedBitmap = item.getBitmap();
            }

            if(this.cachedBitmap != null) {
               this.transitionImage.setImageBitmap(this.cachedBitmap);
            }
         }
      } else {
         TransitionItem item = this.getCurrentItem();
         if(item != null && item.isReady()) {
            if(this.viewSource != null) {
               int position = this.viewSource.getPosition();
               if(position != -1 && item instanceof ItemPositionSetter) {
                  ((ItemPositionSetter)item).setPosition(position);
               }
            }

            if(this.transitionImage != null) {
               this.contentView.removeView(this.transitionImage);
            }

            this.transitionImage = new ImageView(this.contentView.getContext());
            // CENTER_CROP fills the fitted box even when the bitmap's aspect differs from the
            // rect's.
            this.transitionImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.transitionImage.setVisibility(View.INVISIBLE);
            this.contentView.addView(this.transitionImage);
            int height = this.contentHeight;
            int width = this.contentWidth;
            Rect rect = item.getRect();
            int sourceHeight;
            int sourceWidth;
            // Prefers the item's on-screen rect and falls back to its reported size when the rect
            // is missing or zero-width.
            if(rect != null && rect.width() != 0) {
               sourceWidth = rect.width();
               sourceHeight = rect.height();
            } else {
               int[] size = item.getSize();
               sourceWidth = size[0];
               sourceHeight = size[1];
            }

            // Same aspect fit as centre mode, but only the shortened side is written back into
            // width or height.
            if(sourceWidth * height >= sourceHeight * width) {
               height = (int)(width * 1.0F * sourceHeight / sourceWidth);
            } else {
               width = (int)(height * 1.0F * sourceWidth / sourceHeight);
            }

            // Only imageWidth is stored here; animateCropOut reads no other fitted size.
            this.imageWidth = width;
            ViewGroup.LayoutParams layoutParams = this.transitionImage.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            // 48 is Gravity.TOP, so the image sits at the top and the top margin set below
            // positions it.
            if(layoutParams instanceof FrameLayout.LayoutParams) {
               ((FrameLayout.LayoutParams)layoutParams).gravity = 48;
            } else if(layoutParams instanceof RelativeLayout.LayoutParams) {
               ((RelativeLayout.LayoutParams)layoutParams).addRule(13);
            }

            if(layoutParams instanceof ViewGroup.MarginLayoutParams) {
               ((ViewGroup.MarginLayoutParams)layoutParams).topMargin = this.topMargin;
            }

            this.transitionImage.requestLayout();
            if(this.cachedBitmap == null) {
               this.cachedBitmap = item.getBitmap();
            }

            if(this.cachedBitmap != null) {
               this.transitionImage.setImageBitmap(this.cachedBitmap);
            }
         }
      }

      // Runs in both modes, including when the item was not ready and no image was built.
      Functions2.apply(this.getCurrentItem(), new Functions2.Applier() {
         @Override
         public final void apply(Object value) {
            ((TransitionItem)value).show();
         }
      });
   }

   public final void animateZoomOut(TransitionItem item) {
      int[] location = new int[2];
      // The root's screen position; PositionListener subtracts it from the item's screen location.
      this.rootView.getLocationOnScreen(location);
      float translationX = this.contentView.getTranslationX();
      float translationY = this.contentView.getTranslationY();
      float scaleX = this.contentView.getScaleX();
      float scaleY = this.contentView.getScaleY();
      // Image-to-content ratios for ScaleFadeListener; a 540-pixel-high image in 1920 gives 0.28.
      float widthRatio = (float)this.imageWidth * 1.0F / (float)this.contentWidth;
      float heightRatio = (float)this.imageHeight * 1.0F / (float)this.contentHeight;
      ValueAnimator positionAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
      positionAnimator.addUpdateListener(new PositionListener(this, item, location, translationX, translationY, scaleX, scaleY));
      positionAnimator.setDuration(260L);
      positionAnimator.setInterpolator(zoomInterpolator);
      // Animates the root background from the dragged overlay colour to 0, using colorEvaluator,
      // which is set below.
      ObjectAnimator colorAnimator = ObjectAnimator.ofInt(this.rootView, "backgroundColor", new int[]{this.backgroundColor, 0});
      // The transition image fades in over the content while the content's child fades out.
      ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this.transitionImage, "alpha", new float[]{0.0F, 1.0F});
      ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
      scaleAnimator.addUpdateListener(new ScaleFadeListener(this, widthRatio, heightRatio));
      colorAnimator.setEvaluator(this.colorEvaluator);
      colorAnimator.setInterpolator(new DecelerateInterpolator(2.5F));
      alphaAnimator.setInterpolator(new DecelerateInterpolator(2.5F));
      scaleAnimator.setInterpolator(new DecelerateInterpolator(2.5F));
      colorAnimator.setDuration(260L);
      alphaAnimator.setDuration(260L);
      // The child's scale and fade finish 50 ms before the rest.
      scaleAnimator.setDuration(210L);
      AnimatorSet set = new AnimatorSet();
      // All four start together; finishTransition runs when the set ends.
      set.play(positionAnimator).with(colorAnimator).with(alphaAnimator).with(scaleAnimator);
      set.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            PhotoZoomHelper.this.finishTransition();
         }
      });
      set.start();
      this.animating = true;
   }

   public final void animateCropOut(TransitionItem item) {
      View child = this.contentView.getChildAt(0);
      View view = this.contentView;
      float pivotX = view.getPivotX();
      float pivotY = view.getPivotY();
      float startTranslationX = view.getTranslationX();
      float startTranslationY = view.getTranslationY();
      // Move the pivot to the top-left corner without shifting the view
      view.setPivotX(0.0F);
      view.setPivotY(0.0F);
      // Keeps the view in place after the pivot move: translation gains pivot*(1-scale). For
      // pivotX 540 and scale 0.5, translationX grows by 270.
      view.setTranslationX(startTranslationX + pivotX * (1.0F - view.getScaleX()));
      view.setTranslationY(startTranslationY + pivotY * (1.0F - view.getScaleY()));
      int[] location = new int[2];
      this.rootView.getLocationOnScreen(location);
      float translationX = this.contentView.getTranslationX();
      float translationY = this.contentView.getTranslationY();
      float scaleX = this.contentView.getScaleX();
      // targetRect may be null, and the copies then stay empty. targetCopy is scratch for
      // BoundsListener, and cropRect sets the final clip.
      Rect targetRect = item.getTargetRect();
      Rect targetCopy = new Rect();
      Rect cropRect = new Rect();
      if(targetRect != null) {
         targetCopy.set(targetRect);
         cropRect.set(targetRect);
      }

      ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
      Rect rect = item.getRect();
      float scale;
      float aspect;
      // End scale is the rect's width over the image width, e.g. 270/1080 = 0.25; without a usable
      // rect, the item's width over the content width is used.
      if(rect != null && targetRect != null && rect.width() != 0 && targetRect.width() != 0) {
         scale = (float)rect.width() * 1.0F / (float)this.imageWidth;
         aspect = (float)rect.width() / (float)rect.height();
      } else {
         int[] size = item.getSize();
         scale = (float)size[0] * 1.0F / (float)this.contentWidth;
         aspect = (float)size[0] / (float)size[1];
      }

      // Top margin at the end scale, subtracted from the final translationY in BoundsListener.
      float marginOffset = (float)this.topMargin * scale;
      float viewAspect = (float)this.contentView.getWidth() / (float)this.contentView.getHeight();
      float arcFactor = 0.0F;
      if(rect != null) {
         arcFactor = 0.0F;
         // A curve is added only for items clearly wider in aspect than the view. View 1080x1920
         // (0.5625) and rect 300x300 (1.0) differ by 0.4375, giving arcFactor 300/0.5625/2 ≈
         // 266.7.
         if(aspect - viewAspect > 0.1F) {
            arcFactor = (float)rect.width() / viewAspect / 2.0F;
         }
      }

      // Argument order matters: the end scale goes in the fromScale slot and the current scaleX in
      // toScale, and BoundsListener treats them as end and start.
      animator.addUpdateListener(new BoundsListener(this, item, targetRect, location, scale, scaleX, translationX, marginOffset, targetCopy, arcFactor, translationY, cropRect, child));
      animator.setDuration(260L);
      animator.setInterpolator(decelerate);
      ObjectAnimator colorAnimator = ObjectAnimator.ofInt(this.rootView, "backgroundColor", new int[]{this.backgroundColor, 0});
      colorAnimator.setEvaluator(this.colorEvaluator);
      colorAnimator.setInterpolator(new DecelerateInterpolator(2.5F));
      colorAnimator.setDuration(260L);
      AnimatorSet set = new AnimatorSet();
      set.play(animator).with(colorAnimator);
      set.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            PhotoZoomHelper.this.finishTransition();
         }
      });
      set.start();
      this.animating = true;
   }

   public void onDrag(float x, float y, MotionEvent event) {
      if(!this.prepareViews()) {
         return;
      } else {
         View view = this.contentView;
         float radius = cornerRadius;
         // The rounded outline is set once per drag and cleared in onRelease.
         if(!this.outlineApplied) {
            view.setClipToOutline(true);
            this.outlineApplied = true;
            view.setOutlineProvider(new ProcessorResult(this, radius));
         }

         // While gestures are disabled the baseline follows the finger, so enabling them mid-move
         // starts from zero offset.
         if(!this.gestureConfig.isEnabled()) {
            this.downX = event.getRawX();
            this.downY = event.getRawY();
            return;
         } else {
            if(this.downX == -1.0F && this.downY == -1.0F) {
               this.downX = event.getRawX();
               this.downY = event.getRawY();
            }

            // The first enabled move builds the transition image, so it is ready by release.
            this.startEnterTransition();
            x = event.getRawX();
            y = event.getRawY();
            x -= this.downX;
            y -= this.downY;
            float deltaX = x;
            // Only positive offsets are capped, at size/1.4: 1080 wide gives at most about 771.4
            // to the right; left and upward moves are not capped.
            if(x > (float)this.contentWidth / 1.4F) {
               deltaX = (float)this.contentWidth / 1.4F;
            }

            float deltaY = y;
            if(y > (float)this.contentHeight / 1.4F) {
               deltaY = (float)this.contentHeight / 1.4F;
            }

            this.contentView.setTranslationX(deltaX);
            this.contentView.setTranslationY(deltaY);
            // Negative progress is floored at 0; progress 0.5 gives scale 1 - 0.35 = 0.65.
            float progress = Math.max(0.0F, this.touchJudge.computeScale(deltaX, deltaY, this.contentWidth, this.contentHeight));
            this.scaleFactor = 1.0F - progress * 0.7F;
            this.contentView.setScaleX(this.scaleFactor);
            this.contentView.setScaleY(this.scaleFactor);
            // Overlay fade is capped at 0.8; progress 0.5 gives 0.65, and from about 0.615 upward
            // it stays at 0.8.
            float colorFraction = Math.min(0.8F, progress * 1.3F);
            TypeEvaluator evaluator = this.colorEvaluator;
            int startColor = overlayColor;
            // Stored so the dismiss or snap-back animation starts from the colour on screen.
            this.backgroundColor = ((Integer)evaluator.evaluate(colorFraction, Integer.valueOf(startColor), Integer.valueOf(0))).intValue();
            this.rootView.setBackgroundColor(this.backgroundColor);
         }
      }
   }

   public void onRelease(float x, float y, MotionEvent event, boolean state, float valueX, float valueY) {
      if(!this.prepareViews()) {
         return;
      } else {
         TransitionItem item;
         // The judge decides from the release event and values whether to dismiss or snap back.
         if(this.touchJudge.shouldDismiss(event, state, x, y, valueX, valueY, this.contentWidth, this.contentHeight)) {
            this.startEnterTransition();
            this.addWindowFlags();
            item = this.getCurrentItem();
            // Needs a ready item and a transition image from startEnterTransition; otherwise the
            // fade path runs.
            if(item != null && item.isReady() && this.transitionImage != null) {
               item.prepare();
               if(this.viewSource != null) {
                  int position = this.viewSource.getPosition();
                  if(position != -1 && item instanceof ItemPositionSetter) {
                     ((ItemPositionSetter)item).setPosition(position);
                  }
               }

               if(this.cachedBitmap == null) {
                  this.cachedBitmap = item.getBitmap();
               }

               if(this.cachedBitmap != null) {
                  this.transitionImage.setImageBitmap(this.cachedBitmap);
               }

               // The image becomes visible only here, just before the dismissal animation that
               // moves it.
               this.transitionImage.setVisibility(View.VISIBLE);
               if(this.isCenterMode()) {
                  this.animateZoomOut(item);
               } else {
                  this.animateCropOut(item);
               }

               if(this.contentView != null) {
                  // Removing the provider stops rounded clipping of the moving view.
                  this.contentView.setOutlineProvider(null);
               }
            } else {
               this.runFadeEnter();
            }
         } else {
            // On snap-back the transition image is hidden, and the view returns to scale 1 and
            // translation 0.
            if(this.transitionImage != null) {
               this.transitionImage.setVisibility(View.GONE);
            }

            float scaleX = this.contentView.getScaleX();
            float scaleY = this.contentView.getScaleY();
            float translationX = this.contentView.getTranslationX();
            float translationY = this.contentView.getTranslationY();
            int color = this.backgroundColor;
            ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
            animator.addUpdateListener(new ZoomColorListener(this, scaleX, scaleY, translationX, translationY, color));
            animator.addListener(new ExitAnimationListener(this));
            // The snap-back lasts 250 ms in centre mode and 170 ms in crop mode.
            if(this.isCenterMode()) {
               animator.setDuration(250L);
            } else {
               animator.setDuration(170L);
            }

            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
            this.animating = true;
         }

         // Per-gesture state is reset in both branches, so the next drag sets a new baseline and
         // rebuilds the image.
         this.enterStarted = false;
         this.downX = -1.0F;
         this.downY = -1.0F;
         View view = this.contentView;
         boolean clip = false;
         this.outlineApplied = clip;
         view.setClipToOutline(clip);
         view.setOutlineProvider(null);
      }
   }

   public abstract static class TransitionCallback {
      public boolean enabled = true;

      public abstract void onEnter();

      public abstract void onExit();

      public abstract void onRestore();
   }

   public interface DragJudge {
      /**
       * Returns drag progress; onDrag floors it at 0 and turns it into scale and overlay fade.
       */
      float computeScale(float deltaX, float deltaY, int width, int height);

      boolean shouldDismiss(MotionEvent event, boolean state, float x, float y, float valueX, float valueY, int width, int height);
   }
}
