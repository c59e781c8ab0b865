/*
 * Static helpers that build and run property animations on Android views: scaling, fading,
 * horizontal and vertical slides, and a layout-width setter. Many methods store their running
 * animator in a keyed view tag, or in the plain tag for fadeWithInterpolator, so a later call can
 * find and cancel it. Their end and cancel listeners clear that tag again. Many end and cancel
 * handlers also pin the view to its final scale, alpha, translation or visibility, so an
 * interrupted animation leaves the same state as a finished one. slideVertical and
 * slideVerticalWithDuration funnel into translateYAnimate, and fadeWithDuration into
 * fadeWithInterpolator.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import interpolator.EaseOutInterpolator;
import android.view.animation.OvershootInterpolator;

public class ViewAnimations {


    /**
     * scale in
     */
    public static void scaleInView(View targetView) {
        // When PatchProxy reports the call as handled, the method returns before building
        // anything; the same early-return guard opens each method and listener callback in this
        // class.
        if (PatchProxy.applyVoidOneRefs(targetView, null, ViewAnimations.class, "16")) {
            return;
        }
        // Scales both axes from zero to full size over 300 ms on an ease-out curve and shows the
        // view when the animation starts.
        final AnimatorSet set = new AnimatorSet();
        final ObjectAnimator mScaleXAnim = ObjectAnimator.ofFloat(targetView, View.SCALE_X, 0f, 1f);
        final ObjectAnimator mScaleYAnim = ObjectAnimator.ofFloat(targetView, View.SCALE_Y, 0f, 1f);
        final ObjectAnimator mAlphaAnim = ObjectAnimator.ofFloat(targetView, View.ALPHA, 0f, 1f);

        mScaleXAnim.setDuration(300);
        mScaleYAnim.setDuration(300);
        mAlphaAnim.setDuration(300);

        set.setInterpolator(new EaseOutInterpolator());
        // 透明不同步
        set.playTogether(mScaleXAnim, mScaleYAnim);

        // While it runs, the set is kept under the ksa_item_select_count tag so other code can
        // look it up; end and cancel clear the tag.
        targetView.setTag(R.id.ksa_item_select_count, set);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "1")) {
                    return;
                }
                // Visibility is switched on only once the animation starts, so a caller may pass a
                // view that is still hidden.
                targetView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "2")) {
                    return;
                }
                // Ending forces scale and alpha to exactly 1 and visibility to VISIBLE, whatever
                // values the animation last wrote, then releases the tag.
                targetView.setScaleY(1.0f);
                targetView.setScaleX(1.0f);
                targetView.setAlpha(1.0f);
                targetView.setVisibility(View.VISIBLE);
                targetView.setTag(R.id.ksa_item_select_count, null);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "3")) {
                    return;
                }
                // Cancelling leaves the same fully shown state as a normal end, so an interrupted
                // scale-in never stays at a partial size.
                targetView.setScaleY(1.0f);
                targetView.setScaleX(1.0f);
                targetView.setAlpha(1.0f);
                targetView.setVisibility(View.VISIBLE);
                targetView.setTag(R.id.ksa_item_select_count, null);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        set.start();
    }

    /**
     * fade
     */
    public static void fadeView(final View targetView, final boolean fadeIn) {
        if (PatchProxy.isSupport(ViewAnimations.class) && PatchProxy.applyVoidTwoRefs(targetView, fadeIn, null, ViewAnimations.class, "17")) {
            return;
        }
        // A null view makes the call a no-op; no animator is created or tagged.
        if (targetView == null) {
            return;
        }

        final AnimatorSet set = new AnimatorSet();

        // The defaults describe a fade-out from alpha 1 to 0; fadeIn flips them to run from 0 to
        // 1.
        float fromAlpha = 1.0f;
        float toAlpha = 0.0f;

        if (fadeIn) {
            fromAlpha = 0.0f;
            toAlpha = 1.0f;
        }

        final ObjectAnimator mAlphaAnim = ObjectAnimator.ofFloat(targetView, View.ALPHA, fromAlpha, toAlpha);

        // Captured so the end and cancel handlers can pin alpha to the exact target: 1 for a
        // fade-in, 0 for a fade-out.
        final float finalAlpha = toAlpha;

        mAlphaAnim.setDuration(300);

        set.setInterpolator(new EaseOutInterpolator());
        set.play(mAlphaAnim);
        // The running set is kept under the ksa_mask tag and cleared by the end and cancel
        // handlers.
        targetView.setTag(R.id.ksa_mask, set);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "1")) {
                    return;
                }
                // Only a fade-in needs the view visible at start; a fade-out keeps the current
                // visibility until it finishes.
                if (fadeIn) {
                    targetView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "2")) {
                    return;
                }
                if (fadeIn) {
                    targetView.setVisibility(View.VISIBLE);
                } else {
                    // A faded-out view becomes INVISIBLE, so it keeps its layout space but stops
                    // drawing; fadeWithInterpolator uses GONE instead.
                    targetView.setVisibility(View.INVISIBLE);
                }
                targetView.setAlpha(finalAlpha);
                targetView.setTag(R.id.ksa_mask, null);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "3")) {
                    return;
                }
                // Cancel applies the same final visibility and alpha as end, so an interrupted
                // fade jumps straight to its target.
                if (fadeIn) {
                    targetView.setVisibility(View.VISIBLE);
                } else {
                    targetView.setVisibility(View.INVISIBLE);
                }
                targetView.setAlpha(finalAlpha);
                targetView.setTag(R.id.ksa_mask, null);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        set.start();
    }


    public static void setLayoutWidth(View targetView, int width) {
        if (PatchProxy.isSupport(ViewAnimations.class) && PatchProxy.applyVoidTwoRefs(targetView, width, null, ViewAnimations.class, "21")) {
            return;
        }

        // The view's layout params must be RelativeLayout.LayoutParams, or this cast throws
        // ClassCastException. Passing the params back through setLayoutParams requests a new
        // layout with the width; WidthUpdater calls this on every frame.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) targetView.getLayoutParams();
        params.width = width;
        targetView.setLayoutParams(params);
    }

    /**
     * Builds an alpha animator on a linear curve but does not start it. The direction follows the
     * requested visibility: VISIBLE fades from 0 to 1, and any other value such as INVISIBLE or
     * GONE fades from 1 to 0.
     */
    public static ObjectAnimator createAlphaAnimator(View targetView, final int visibility, long duration) {
        if (PatchProxy.isSupport(ViewAnimations.class)) {
            // Any result other than the PatchProxyResult.class sentinel is returned as the
            // animator, and nothing is built here.
            Object result = PatchProxy.applyThreeRefs(targetView, visibility, duration, null, ViewAnimations.class, "26");
            if (result != PatchProxyResult.class) {
                return (ObjectAnimator) result;
            }
        }
        float from = visibility == View.VISIBLE ? 0f : 1f;
        float to = visibility == View.VISIBLE ? 1f : 0f;
        final ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, View.ALPHA, from, to);

        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "1")) {
                    return;
                }
                // For a show, the view is made visible at alpha 0 right at start, so it does not
                // flash at full opacity before the first frame.
                if (visibility == View.VISIBLE) {
                    targetView.setVisibility(View.VISIBLE);
                    targetView.setAlpha(0.f);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "2")) {
                    return;
                }
                // Visibility is applied only at the end. Alpha is then reset to 1 even after a
                // hide, so a hidden view comes back fully opaque when its visibility is later set
                // to VISIBLE without another animation.
                targetView.setVisibility(visibility);
                targetView.setAlpha(1.f);
                // The listener detaches itself after the first end or cancel, so restarting the
                // same animator later changes alpha without these visibility updates.
                animator.removeListener(this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "3")) {
                    return;
                }
                targetView.setVisibility(visibility);
                targetView.setAlpha(1.f);
                animator.removeListener(this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        return animator;
    }


    /**
     * scale in or scale out
     */
    public static void scaleInOrOut(final View targetView, final boolean scaleIn, final OnEndCallback onEndCallback) {
        if (PatchProxy.isSupport(ViewAnimations.class) && PatchProxy.applyVoidThreeRefs(targetView, scaleIn, onEndCallback, null, ViewAnimations.class, "4")) {
            return;
        }
        // A null view returns at once, and onEndCallback is never called.
        if (targetView == null) {
            return;
        }

        final AnimatorSet set = new AnimatorSet();

        // The defaults describe a scale-out, with scale and alpha both going from 1 to 0; scaleIn
        // reverses both to run from 0 to 1.
        float fromRatio = 1.0f;
        float toRatio = 0.0f;
        float fromAlpha = 1.0F;
        float toAlpha = 0.0f;

        if (scaleIn) {
            fromRatio = 0.0f;
            fromAlpha = 0.0f;
            toRatio = 1.0f;
            toAlpha = 1.0f;
        }

        final ObjectAnimator mScaleXAnim = ObjectAnimator.ofFloat(targetView, View.SCALE_X, fromRatio, toRatio);
        final ObjectAnimator mScaleYAnim = ObjectAnimator.ofFloat(targetView, View.SCALE_Y, fromRatio, toRatio);
        final ObjectAnimator mAlphaAnim = ObjectAnimator.ofFloat(targetView, View.ALPHA, fromAlpha, toAlpha);

        final float finalRatio = toRatio;
        final float finalAlpha = toAlpha;

        mScaleXAnim.setDuration(300);
        mScaleYAnim.setDuration(300);
        mAlphaAnim.setDuration(300);

        // Scale-in uses an OvershootInterpolator with tension 2, so the view swells a little past
        // scale 1 before it settles. Scale-out uses the ease-out curve, which has no overshoot.
        if (scaleIn) {
            set.setInterpolator(new OvershootInterpolator(2.0F));
        } else {
            set.setInterpolator(new EaseOutInterpolator());
        }
        // Unlike scaleInView, the alpha animation runs together with both scales here.
        set.playTogether(mScaleXAnim, mScaleYAnim, mAlphaAnim);

        // Uses the same ksa_item_select_count tag key as scaleInView and animateSwap's seekbar
        // animator, so the most recent call on a view overwrites the stored animator.
        targetView.setTag(R.id.ksa_item_select_count, set);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "1")) {
                    return;
                }
                if (scaleIn) {
                    targetView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "2")) {
                    return;
                }
                // Scale-out ends INVISIBLE rather than GONE, so the view still occupies its layout
                // space.
                if (scaleIn) {
                    targetView.setVisibility(View.VISIBLE);
                } else {
                    targetView.setVisibility(View.INVISIBLE);
                }
                // Final scale and alpha are forced after the visibility change, and the tag is
                // cleared before onEndCallback runs, so the callback sees the finished state.
                targetView.setScaleX(finalRatio);
                targetView.setScaleY(finalRatio);
                targetView.setAlpha(finalAlpha);
                targetView.setTag(R.id.ksa_item_select_count, null);
                if (onEndCallback != null) {
                    onEndCallback.onFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "3")) {
                    return;
                }
                // Cancellation applies the identical final state and also runs onEndCallback, so
                // callers get their completion signal whether the animation finishes or is
                // interrupted.
                if (scaleIn) {
                    targetView.setVisibility(View.VISIBLE);
                } else {
                    targetView.setVisibility(View.INVISIBLE);
                }
                targetView.setScaleX(finalRatio);
                targetView.setScaleY(finalRatio);
                targetView.setAlpha(finalAlpha);
                targetView.setTag(R.id.ksa_item_select_count, null);
                if (onEndCallback != null) {
                    onEndCallback.onFinished();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        set.start();
    }


    /**
     * fade
     */
    public static void fadeWithDuration(final View targetView, final boolean fadeIn, int duration, final float targetAlpha) {
        if (PatchProxy.isSupport(ViewAnimations.class) && PatchProxy.applyVoidFourRefs(targetView, fadeIn, Integer.valueOf(duration), Float.valueOf(targetAlpha), null, ViewAnimations.class, "24")) {
            return;
        }
        // Passing a null interpolator makes fadeWithInterpolator fall back to its ease-out curve;
        // the other arguments pass through unchanged.
        fadeWithInterpolator(targetView, fadeIn, duration, targetAlpha, null);
    }

    /**
     * 滑动
     */
    public static ObjectAnimator createTranslationYAnimator(View targetView, float from, float to, long duration) {
        if (PatchProxy.isSupport(ViewAnimations.class)) {
            Object result = PatchProxy.applyFourRefs(targetView, Float.valueOf(from), Float.valueOf(to), Long.valueOf(duration), null, ViewAnimations.class, "27");
            if (result != PatchProxyResult.class) {
                return (ObjectAnimator) result;
            }
        }
        // Builds an unstarted animator that moves translationY between the two given absolute
        // values on an ease-out curve; the caller must start it.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, View.TRANSLATION_Y, from, to);
        animator.setDuration(duration);
        animator.setInterpolator(new EaseOutInterpolator());
        // This listener only removes itself on end or cancel; it sets no tag and changes no
        // visibility.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "1")) {
                    return;
                }
                animator.removeListener(this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "2")) {
                    return;
                }
                animator.removeListener(this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        return animator;
    }

    /**
     * 缩放动画
     */
    public static void scaleWithDuration(final View targetView, final float fromRatio,
                                         final float toRatio, final int duration) {
        if (PatchProxy.isSupport(ViewAnimations.class) && PatchProxy.applyVoidFourRefs(targetView, Float.valueOf(fromRatio), Float.valueOf(toRatio), Integer.valueOf(duration), null, ViewAnimations.class, "20")) {
            return;
        }
        // A null view is ignored.
        if (targetView == null) {
            return;
        }

        // Scales both axes together from fromRatio to toRatio; for example, 1.0 to 1.2 enlarges
        // the view by a fifth. Visibility and alpha are left untouched.
        final AnimatorSet set = new AnimatorSet();

        final ObjectAnimator mScaleXAnim = ObjectAnimator.ofFloat(targetView, View.SCALE_X, fromRatio, toRatio);
        final ObjectAnimator mScaleYAnim = ObjectAnimator.ofFloat(targetView, View.SCALE_Y, fromRatio, toRatio);

        mScaleXAnim.setDuration(duration);
        mScaleYAnim.setDuration(duration);

        set.setInterpolator(new EaseOutInterpolator());
        set.playTogether(mScaleXAnim, mScaleYAnim);
        // The set is tracked under the view_scale tag, a key that no other method in this class
        // uses.
        targetView.setTag(R.id.view_scale, set);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "1")) {
                    return;
                }
                // End and cancel both pin the scale to toRatio, so an interrupted animation still
                // lands on the requested size, and then release the tag.
                targetView.setScaleY(toRatio);
                targetView.setScaleX(toRatio);
                targetView.setTag(R.id.view_scale, null);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "2")) {
                    return;
                }
                targetView.setScaleY(toRatio);
                targetView.setScaleX(toRatio);
                targetView.setTag(R.id.view_scale, null);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        set.start();
    }

    /**
     * 通过translateX滑动view
     *
     * @param targetView  目标view
     * @param fadeIn      动画的进出
     * @param duration    动画时长
     * @param rightOffset 偏移量
     */
    public static void slideHorizontal(final View targetView, final boolean fadeIn, int duration,
                                       float rightOffset) {
        if (PatchProxy.isSupport(ViewAnimations.class) && PatchProxy.applyVoidFourRefs(targetView, fadeIn, Integer.valueOf(duration), Float.valueOf(rightOffset), null, ViewAnimations.class, "23")) {
            return;
        }
        // The defaults describe sliding out, from translationX 0 to rightOffset, and fadeIn
        // reverses them. With rightOffset 300, a slide-in moves from 300 to 0 and a slide-out from
        // 0 to 300.
        float from = 0.0f;
        float to = rightOffset;
        if (fadeIn) {
            from = rightOffset;
            to = 0.0f;
        }
        final float start = from;
        final float end = to;

        // targetView must be non-null, since getTag is called without a check. A slide still
        // running on this view is cancelled first. Its cancel handler pins it to its own end and
        // clears view_transX, which is why the new animator is stored only afterwards.
        Object targetObjectAnimator = targetView.getTag(R.id.view_transX);
        if (targetObjectAnimator != null && targetObjectAnimator instanceof ObjectAnimator) {
            ObjectAnimator objectAnimator = (ObjectAnimator) targetObjectAnimator;
            objectAnimator.cancel();
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, View.TRANSLATION_X, from, to);
        animator.setDuration(duration);
        animator.setInterpolator(new EaseOutInterpolator());

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "1")) {
                    return;
                }
                // Jumping to the start offset as the animation begins makes the slide start from
                // the expected position even if translationX was left elsewhere.
                targetView.setTranslationX(start);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "2")) {
                    return;
                }
                // End and cancel both pin translationX to the end value and clear the tag, so the
                // next call finds no animator to cancel.
                targetView.setTranslationX(end);
                targetView.setTag(R.id.view_transX, null);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "3")) {
                    return;
                }
                targetView.setTranslationX(end);
                targetView.setTag(R.id.view_transX, null);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // Stored just before start so that the next slideHorizontal call on this view can cancel
        // this slide.
        targetView.setTag(R.id.view_transX, animator);
        animator.start();
    }

    /**
     * fade
     */
    public static void fadeWithInterpolator(final View targetView, final boolean fadeIn, int duration,
                                            final float targetAlpha, Interpolator interpolator) {
        if (PatchProxy.isSupport(ViewAnimations.class) && PatchProxy.applyVoid(new Object[]{targetView, Boolean.valueOf(fadeIn), Integer.valueOf(duration), Float.valueOf(targetAlpha), interpolator}, null, ViewAnimations.class, "25")) {
            return;
        }
        // A null view is ignored.
        if (targetView == null) {
            return;
        }

        // A fade-in runs alpha from 0 up to targetAlpha, and a fade-out from targetAlpha down to
        // 0; for example, targetAlpha 0.6 gives 0 to 0.6 or 0.6 to 0.
        float fromAlpha = 0.0f;
        float toAlpha = targetAlpha;

        if (fadeIn) {
            toAlpha = targetAlpha;
            fromAlpha = 0.0F;
        } else {
            fromAlpha = targetAlpha;
            toAlpha = 0.0F;
        }

        // The running fade lives in the view's plain, unkeyed tag, so callers must not keep other
        // data there. A previous fade is cancelled before the new one is stored, so its handler's
        // setTag(null) runs first. A tag value that is not an ObjectAnimator is not cancelled here
        // but is replaced below.
        Object targetObjectAnimator = targetView.getTag();
        if (targetObjectAnimator != null && targetObjectAnimator instanceof ObjectAnimator) {
            ObjectAnimator objectAnimator = (ObjectAnimator) targetObjectAnimator;
            objectAnimator.cancel();
        }

        final ObjectAnimator mAlphaAnim = ObjectAnimator.ofFloat(targetView, View.ALPHA, fromAlpha, toAlpha);

        mAlphaAnim.setDuration(duration);

        // A null interpolator falls back to the ease-out curve, which is the path every
        // fadeWithDuration call takes.
        if (interpolator == null) {
            interpolator = new EaseOutInterpolator();
        }

        mAlphaAnim.setInterpolator(interpolator);

        mAlphaAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "1")) {
                    return;
                }
                if (fadeIn) {
                    targetView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "2")) {
                    return;
                }

                // Only a fade-out changes visibility at the end, to GONE, so the view stops taking
                // layout space; a fade-in keeps the targetAlpha the animation reached.
                if (!fadeIn) {
                    targetView.setVisibility(View.GONE);
                }
                targetView.setTag(null);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "3")) {
                    return;
                }
                // On cancel, a fade-in is set visible at targetAlpha, while a fade-out goes GONE
                // without its alpha being reset.
                if (fadeIn) {
                    targetView.setVisibility(View.VISIBLE);
                    targetView.setAlpha(targetAlpha);
                } else {
                    targetView.setVisibility(View.GONE);
                }
                targetView.setTag(null);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        targetView.setTag(mAlphaAnim);
        mAlphaAnim.start();

    }

    public static void slideVertical(View container, int from, int to, boolean isDown, OnEndCallback callback) {
        if (PatchProxy.isSupport(ViewAnimations.class) && PatchProxy.applyVoid(new Object[]{container, Integer.valueOf(from), Integer.valueOf(to), Boolean.valueOf(isDown), callback}, null, ViewAnimations.class, "12")) {
            return;
        }
        // Uses a fixed 300 ms duration and otherwise behaves like slideVerticalWithDuration.
        slideVerticalWithDuration(container, from, to, isDown, 300, callback);
    }


    public static void slideVerticalWithDuration(final View container, final int from, final int to, final boolean isDown, final int duration, final OnEndCallback callback) {
        if (PatchProxy.isSupport(ViewAnimations.class) && PatchProxy.applyVoid(new Object[]{container, Integer.valueOf(from), Integer.valueOf(to), Boolean.valueOf(isDown), Integer.valueOf(duration), callback}, null, ViewAnimations.class, "13")) {
            return;
        }
        // Passes animatedResult as true, so the container is made visible when the slide starts.
        translateYAnimate(container, from, to, isDown, duration, true, callback);
    }

    /**
     * Animates the container's translationY between two pixel offsets on an ease-out curve and
     * runs callback once the slide finishes or is cancelled; when animatedResult is true, the
     * container is also shown at start.
     */
    public static void translateYAnimate(final View container, final int from, final int to, final boolean isDown, int duration, final boolean animatedResult, final OnEndCallback callback) {
        if (PatchProxy.isSupport(ViewAnimations.class) && PatchProxy.applyVoid(new Object[]{container, Integer.valueOf(from), Integer.valueOf(to), Boolean.valueOf(isDown), Integer.valueOf(duration), Boolean.valueOf(animatedResult), callback}, null, ViewAnimations.class, "14")) {
            return;
        }
        // A null container returns at once, and the callback is never run.
        if (container == null) {
            return;
        }
        // If the container already sits at the target offset, no animation is built and the
        // callback runs straight away; only the current translation is compared, not from. For
        // example, to 0 with translationY already 0 just calls onFinished.
        if (container.getTranslationY() == ((float) to)) {
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        ObjectAnimator translate = ObjectAnimator.ofFloat(container, View.TRANSLATION_Y, (float) from, (float) to);
        translate.setDuration((long) duration);
        translate.setInterpolator(new EaseOutInterpolator());
        // Tagged under ksa_selected_list_layout so that animateSwap can find and cancel this
        // slide.
        container.setTag(R.id.ksa_selected_list_layout, translate);
        final int i = to;
        translate.addListener(new Animator.AnimatorListener() {
            public void onAnimationRepeat(Animator animator) {
            }

            public void onAnimationStart(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "1")) {
                    return;
                }
                if (animatedResult) {
                    container.setVisibility(View.VISIBLE);
                }
            }

            public void onAnimationEnd(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "2")) {
                    return;
                }
                // A normal end runs the callback and clears the tag without touching translationY,
                // because the animator's final frame has already written the to value.
                if (callback != null) {
                    callback.onFinished();
                }
                container.setTag(R.id.ksa_selected_list_layout, null);
            }

            public void onAnimationCancel(Animator animator) {
                if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "3")) {
                    return;
                }
                // On cancel, the container is set to the target offset before the callback, so
                // callers see the same final position as after a completed slide.
                container.setTranslationY((float) i);
                if (callback != null) {
                    callback.onFinished();
                }
                container.setTag(R.id.ksa_selected_list_layout, null);
            }
        });

        translate.start();
    }

    /**
     * Moves the container vertically while fading the seekbar's alpha in one AnimatorSet, then
     * runs callback on end or cancel; isDown picks the fade direction.
     */
    public static void animateSwap(final View container, final View seekbar, int from, int to, float seekAlpha, final boolean isDown, int duration, final OnEndCallback callback) {
        if (PatchProxy.isSupport(ViewAnimations.class) && PatchProxy.applyVoid(new Object[]{container, seekbar, Integer.valueOf(from), Integer.valueOf(to), Float.valueOf(seekAlpha), Boolean.valueOf(isDown), Integer.valueOf(duration), callback}, null, ViewAnimations.class, "11")) {
            return;
        }
        if (container == null) {
            return;
        }
        // When the container already sits at the target offset, only the seekbar fade runs, with
        // fadeIn equal to isDown. The callback fires immediately without waiting for that fade to
        // finish.
        if (container.getTranslationY() == ((float) to)) {
            fadeWithDuration(seekbar, isDown, duration, seekAlpha);
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator translate = ObjectAnimator.ofFloat(container, View.TRANSLATION_Y, (float) from, (float) to);
        // isDown fades the seekbar in from 0 to seekAlpha; otherwise it fades from seekAlpha to 0.
        // For seekAlpha 0.5 with isDown true, alpha goes from 0 to 0.5.
        float seekTo = 0.0f;
        float seekFrom = 0.0f;
        if (isDown) {
            seekTo = seekAlpha;
        } else {
            seekFrom = seekAlpha;
        }
        // seekbar must be non-null, since getTag is called on it. Only tags holding an
        // ObjectAnimator are cancelled, such as one stored by translateYAnimate or an earlier
        // animateSwap; other tag values are left as they are.
        Object animatior = container.getTag(R.id.ksa_selected_list_layout);
        Object seekbarAnimator = seekbar.getTag(R.id.ksa_item_select_count);
        if (animatior != null && (animatior instanceof ObjectAnimator)) {
            ((ObjectAnimator) animatior).cancel();
        }
        if (seekbarAnimator != null && (seekbarAnimator instanceof ObjectAnimator)) {
            ((ObjectAnimator) seekbarAnimator).cancel();
        }
        final int i = to;
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(seekbar, View.ALPHA, seekFrom, seekTo);
        final float seekbarTo = seekTo;
        // Duration and the ease-out interpolator are set on the whole set, so they apply to both
        // the translation and the alpha animator.
        animatorSet.setDuration((long) duration);
        animatorSet.setInterpolator(new EaseOutInterpolator());
        // The child animators, not the set, go into the tags, so a later animateSwap finds
        // ObjectAnimators it can cancel. They are stored after the cancels above, so those
        // handlers clearing the tags cannot wipe these new entries.
        container.setTag(R.id.ksa_selected_list_layout, translate);
        seekbar.setTag(R.id.ksa_item_select_count, alphaAnim);
        final View view = seekbar;
        animatorSet.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "1")) {
                    return;
                }
                // The container is always made visible, but the seekbar is shown only for a
                // fade-in; a fade-out leaves the seekbar's visibility alone and ends at alpha 0.
                container.setVisibility(View.VISIBLE);
                if (isDown) {
                    seekbar.setVisibility(View.VISIBLE);
                }
            }

            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "2")) {
                    return;
                }
                if (callback != null) {
                    callback.onFinished();
                }
                container.setTag(R.id.ksa_selected_list_layout, null);
                seekbar.setTag(R.id.ksa_item_select_count, null);
            }

            public void onAnimationCancel(Animator animation) {
                if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "3")) {
                    return;
                }
                // Cancel sets both views to their targets, the container to the to offset and the
                // seekbar to the chosen end alpha, before running the callback.
                container.setTranslationY((float) i);
                view.setAlpha(seekbarTo);
                if (callback != null) {
                    callback.onFinished();
                }
                container.setTag(R.id.ksa_selected_list_layout, null);
                seekbar.setTag(R.id.ksa_item_select_count, null);
            }

            public void onAnimationRepeat(Animator animation) {
            }
        });

        animatorSet.playTogether(new Animator[]{translate, alphaAnim});
        animatorSet.start();
    }
}
