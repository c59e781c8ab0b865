/*
 * Drives the sidebar's open/close gesture, with progress running from 0 (closed) to 1 (open),
 * moved either by a finger drag or by a 250 ms ValueAnimator. onInterceptTouchEvent records the
 * down point and takes the gesture on a tap over the collapsed bar or on a horizontal drag past
 * the touch slop. onTouchEvent then maps drag distance to progress through the ProgressCallback
 * and, on release, settles to 0 or 1 by velocity or position. Each progress event goes out through
 * a dispatch method that calls the callback and then every registered FloatPropertyListener.
 * Without a callback both touch methods return false and nothing moves.
 */
package sidebar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import app.listeners.FloatPropertyListener;
import app.swipe.SwipeInterceptor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import sliding.ProgressCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.function.ValueHolder;

import appenv.AppEnv;

import settle.SettleChecker;

import uk2.DisplayMetricsUtil;

/**
 * [直播] 直播侧刷按钮交互逻辑
 */
public class SideBarController extends SwipeInterceptor {

    /**
     * 设置是否允许滑动关闭侧刷
     */
    public boolean canCloseBySwipe = false;

    /**
     * The smooth curve is used for tap-open and animateToOpen; a release after a drag passes
     * snapEffect true and gets the quintic ease-out.
     */
    public static final Interpolator SMOOTH_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    public static final Interpolator SNAP_INTERPOLATOR = QuinticInterpolator.INSTANCE;

    /**
     * 打开比例
     */
    public float progress = 1.0f;

    /**
     * Down point of the current gesture; isFling can move downX during a fast start, so later drag
     * distance is measured from there.
     */
    public float downX;
    public float downY;
    /**
     * When true, onTouchEvent skips move handling; the interceptor clears it on down and
     * onTouchEvent clears it on release.
     */
    public boolean ignoreMoves;
    /**
     * 是否开始拖拽
     */
    public boolean dragging;
    /**
     * 是否处于点击状态
     */
    public boolean tapped;
    /**
     * Needed for any movement: it converts drag distance to progress and hears each event before
     * the listeners.
     */
    public ProgressCallback callback;

    /**
     * 滚动进度监听列表
     */
    public final List<FloatPropertyListener> scrollListeners = new CopyOnWriteArrayList<>();
    /**
     * Obtained lazily on the first tracked event, then recycled and nulled on up or cancel, so
     * each gesture gets a fresh tracker.
     */
    public VelocityTracker velocityTracker;
    public final int flingVelocityThreshold;
    public final int maxFlingVelocity;
    public final int touchSlop;

    /**
     * Makes onScrollStart go out once per gesture; cleared on down, on release and by
     * animateToOpen.
     */
    public boolean scrollStarted;
    /**
     * Reopens the bar when a settle check runs while progress is exactly 0.
     */
    public final SettleChecker settleChecker = new SideBarSettleChecker(this);

    /**
     * Taps inside this rect are not treated as opening taps, even when they fall inside
     * viewBounds.
     */
    public ValueHolder<Rect> ignoreAreaProvider;
    /**
     * Area of the collapsed bar that accepts opening taps; null turns tap-to-open off.
     */
    public Rect viewBounds;

    /**
     * 0 means unset; isFling stamps it on the gesture's first dragging move, and a down resets it.
     */
    public long gestureStartTime;

    /**
     * The one running settle animation; a new drag move or animation cancels it.
     */
    private ValueAnimator settleAnimator;

    public SideBarController() {
        ViewConfiguration configuration =
                ViewConfiguration.get(AppEnv.getAppContext());
        // 400 dp/s converted to pixels, e.g. 1200 px/s at density 3; it is the speed that counts
        // as a fling both on release and in isFling.
        flingVelocityThreshold =
                (int) (DisplayMetricsUtil.getDisplayMetrics(AppEnv.getAppContext().getResources()).density * 400.0f);
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // Horizontal distance a move must exceed before a drag can begin.
        touchSlop = configuration.getScaledPagingTouchSlop();
    }

    public void animateToOpen() {
        // Does nothing when already fully open; clearing scrollStarted makes animateProgress
        // announce a fresh scroll start from the current progress.
        if (!PatchProxy.applyVoid(null, this, SideBarController.class, "6") && progress != 1) {
            scrollStarted = false;
            animateProgress(progress, 1, false);
        }
    }

    public final int computeFlingVelocityX() {
        Object apply = PatchProxy.apply(null, this, SideBarController.class, "16");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Units of 1000 give pixels per second, capped at the system maximum fling speed; callers
        // reach this only after an event was added to the tracker, so it is non-null.
        this.velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        return (int) this.velocityTracker.getXVelocity();
    }

    @Override
    public boolean onInterceptTouchEvent(View rv, MotionEvent motionEvent) {
        boolean intercept;
        Object applyTwoRefs = PatchProxy.applyTwoRefs(rv, motionEvent, this, SideBarController.class, "8");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        Object apply = PatchProxy.applyOneRefs(motionEvent, this, SideBarController.class, "10");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        } else if (this.callback == null) {
            return false;
        } else {
            // Action codes are the MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel.
            int action = motionEvent.getAction();
            if (action != 0) {
                if (action == 1 || action == 3) {
                    this.dragging = false;
                    // A tap is an up or cancel within 10 px of the down point on both axes while
                    // not fully open; e.g. down at (100,200) and up at (106,195) qualifies, and if
                    // isInArea accepts the down point the bar animates open.
                    if (this.progress < 1.0f && Math.abs(motionEvent.getX() - this.downX) < 10.0f && Math.abs(motionEvent.getY() - this.downY) < 10.0f) {
                        boolean inArea = isInArea(this.downX, this.downY);
                        if (inArea) {
                            this.tapped = true;
                            animateToOpen();
                        }
                    }
                    VelocityTracker velocityTracker2 = this.velocityTracker;
                    if (velocityTracker2 != null) {
                        velocityTracker2.recycle();
                        this.velocityTracker = null;
                    }
                } else if (action == 2) {
                    float x = motionEvent.getX() - this.downX;
                    float abs = Math.abs(x);
                    float abs2 = Math.abs(motionEvent.getY() - this.downY);
                    // Horizontal intent needs |dx| above the slop and larger than |dy|; then
                    // rightward drags are taken when not fully open, leftward ones only when open
                    // and canCloseBySwipe, and a move failing the slop test leaves dragging
                    // unchanged.
                    if (abs > ((float) this.touchSlop) && abs > abs2) {
                        if (this.progress < 1.0f) {
                            intercept = x > 0.0f;
                        } else {
                            intercept = x < 0.0f && this.canCloseBySwipe;
                        }
                        this.dragging = intercept;
                    }
                }
            } else {
                // Down resets every per-gesture flag so an earlier gesture's tap, drag, fling
                // start or scroll start cannot carry into this one.
                this.tapped = false;
                this.dragging = false;
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                this.ignoreMoves = false;
                this.gestureStartTime = 0;
                this.scrollStarted = false;
            }
            // Up and cancel were handled above and the tracker freed, so only down and move events
            // feed it here.
            if (action != 1 && action != 3) {
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                this.velocityTracker.addMovement(motionEvent);
            }
            // A plain down or a vertical move returns false; true reports that this controller
            // takes the gesture.
            if (this.tapped || this.dragging) {
                return true;
            }
            return false;
        }
    }

    private boolean isInArea(float x, float y) {
        boolean inArea;
        Object apply = PatchProxy.apply(null, this, SideBarController.class, "17");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        } else if (viewBounds == null || progress == 1f) {
            inArea = false;
        } else if (ignoreAreaProvider == null || ignoreAreaProvider.get() == null || !this.ignoreAreaProvider.get().contains((int) x, (int) y)) {
            inArea = viewBounds.contains((int) x, (int) y);
        } else {
            inArea = false;
        }
        return inArea;
    }

    @Override
    public boolean onTouchEvent(View rv, MotionEvent motionEvent) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(rv, motionEvent, this, SideBarController.class, "9");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        Object apply = PatchProxy.applyOneRefs(motionEvent, this, SideBarController.class, "11");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        } else if (this.callback == null) {
            return false;
        } else {
            // Every event, up and cancel included, is added before the switch so the release
            // velocity below includes the final position.
            if (this.velocityTracker == null) {
                this.velocityTracker = VelocityTracker.obtain();
            }
            this.velocityTracker.addMovement(motionEvent);
            switch (motionEvent.getAction()) {
                case 1:
                case 3:
                    if (this.dragging) {
                        if (!PatchProxy.applyVoid(null, this, SideBarController.class, "12")) {
                            int computeFlingVelocityX = computeFlingVelocityX();
                            // A slow release settles to the nearer end: progress 0.7 goes to 1,
                            // 0.5 goes to 0. A fast one follows the direction whatever the
                            // progress, e.g. -1500 px/s against a 1200 threshold closes and +1500
                            // opens.
                            if (Math.abs(computeFlingVelocityX) < this.flingVelocityThreshold) {
                                float f = this.progress;
                                if (f > 0.5f) {
                                    animateProgress(f, 1.0f, true);
                                } else {
                                    animateProgress(f, 0.0f, true);
                                }
                            } else if (computeFlingVelocityX < 0) {
                                animateProgress(this.progress, 0.0f, true);
                            } else {
                                animateProgress(this.progress, 1.0f, true);
                            }
                        }
                    }
                    // Release clears per-gesture flags and frees the tracker; dragging is left as
                    // is, so this event still returns true after a drag.
                    this.ignoreMoves = false;
                    this.scrollStarted = false;
                    VelocityTracker velocityTracker2 = this.velocityTracker;
                    if (velocityTracker2 != null) {
                        velocityTracker2.recycle();
                        this.velocityTracker = null;
                    }
                    break;
                case 2:
                    if (this.ignoreMoves) {
                        break;
                    }
                    float x = motionEvent.getX() - this.downX;
                    float abs = Math.abs(x);
                    float abs2 = Math.abs(motionEvent.getY() - this.downY);
                    // Here |dx| must exceed the slop and twice |dy| (dx 40, dy 25 fails since 20 <
                    // 25), opening needs progress exactly 0, and once dragging is set it is not
                    // rechecked in this method.
                    if (!this.dragging && abs > ((float) this.touchSlop) && abs * 0.5f > abs2) {
                        float f2 = this.progress;
                        if (f2 == 0.0f) {
                            this.dragging = x > 0.0f;
                        } else {
                            this.dragging = x < 0.0f && this.canCloseBySwipe;
                        }
                    }
                    // While isFling reports a fast start the event only moves downX and progress
                    // stays put; otherwise each move cancels any settle animation, announces
                    // scroll start once, then sets progress from the total distance since downX.
                    if (this.dragging && !isFling(motionEvent)) {
                        cancelSettleAnimator();
                        if (!this.scrollStarted) {
                            this.scrollStarted = true;
                            dispatchScrollStart(this.progress);
                        }
                        float computeProgress = computeProgress(x);
                        this.progress = computeProgress;
                        dispatchProgress(computeProgress);
                    }
                    break;
                default:
                    break;
            }
            return this.dragging;
        }
    }

    /**
     * Maps horizontal distance from downX to progress through the callback, which decides the
     * scale; returns 0 without a callback.
     */
    private float computeProgress(float dx) {
        Object apply;
        if (PatchProxy.isSupport(SideBarController.class) && (apply = PatchProxy.applyOneRefs(Float.valueOf(dx), this, SideBarController.class, "14")) != PatchProxyResult.class) {
            return ((Number) apply).floatValue();
        }
        ProgressCallback progressCallback = this.callback;
        if (progressCallback == null) {
            return 0;
        }
        return progressCallback.computeProgress(dx);
    }

    /**
     * 手势开始 80ms 内速度达到阈值时视为快速滑动，并重置起点
     */
    private boolean isFling(MotionEvent motionEvent) {
        Object apply = PatchProxy.applyOneRefs(motionEvent, this, SideBarController.class, "15");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // The clock starts at the gesture's first dragging move, not at the down. Within 80 ms, a
        // speed at or above the threshold moves downX to the current x, e.g. a flick at 1500 px/s
        // 40 ms in shifts the origin so the drag tracks from there; after 80 ms this returns
        // false.
        if (this.gestureStartTime == 0) {
            this.gestureStartTime = SystemClock.elapsedRealtime();
        }
        if (SystemClock.elapsedRealtime() - this.gestureStartTime >= 80L || Math.abs(computeFlingVelocityX()) < this.flingVelocityThreshold) {
            return false;
        }
        this.downX = motionEvent.getX();
        return true;
    }

    private void cancelSettleAnimator() {
        if (settleAnimator != null) {
            // Listeners are removed before cancel, since cancel would otherwise run onAnimationEnd
            // and report the old target as settled.
            settleAnimator.removeAllListeners();
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    public final void animateProgress(float from, float to, boolean snapEffect) {
        if (!PatchProxy.isSupport(SideBarController.class) || !PatchProxy.applyVoidThreeRefs(Float.valueOf(from), Float.valueOf(to), Boolean.valueOf(snapEffect), this, SideBarController.class, "13")) {
            // A drag that already announced its start does not announce it again when its release
            // starts this animation.
            if (!this.scrollStarted) {
                this.scrollStarted = true;
                if (this.callback != null) {
                    dispatchScrollStart(from);
                }
            }
            if (this.callback != null) {
                dispatchScrollTo(to);
            }
            cancelSettleAnimator();
            ValueAnimator ofFloat = ValueAnimator.ofFloat(from, to);
            // Duration is fixed, so a 0.1 step and a full 0 to 1 swing take the same 250 ms.
            ofFloat.setDuration(250L);
            ofFloat.setInterpolator(snapEffect ? SNAP_INTERPOLATOR : SMOOTH_INTERPOLATOR);
            ofFloat.addUpdateListener(new SideBarUpdateListener(this));
            ofFloat.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (!PatchProxy.applyVoidOneRefs(animator, this, getClass(), "1")) {
                        super.onAnimationEnd(animator);
                        // Settled is reported with the target value when the animation ends
                        // without being replaced; a replaced animation has lost this listener
                        // first.
                        if (SideBarController.this.callback != null) {
                            SideBarController.this.dispatchSettled(to);
                        }
                    }
                }
            });
            ofFloat.start();
            // Kept so a later drag move or animation can cancel it.
            settleAnimator = ofFloat;
        }
    }

    /**
     * Each dispatch calls the callback first and then one listener setter: settled maps to
     * setFirst, progress to setSecond, start to setThird and target to setFourth; with no callback
     * the listeners hear nothing.
     */
    public void dispatchSettled(float progress) {
        if (!PatchProxy.isSupport(SideBarController.class) || !PatchProxy.applyVoidOneRefs(Float.valueOf(progress), this, SideBarController.class, "21")) {
            ProgressCallback progressCallback = this.callback;
            if (progressCallback != null) {
                progressCallback.onSettled(progress);
                // CopyOnWriteArrayList iterates a snapshot, so listeners added or removed during
                // dispatch do not disturb this loop.
                for (FloatPropertyListener it : this.scrollListeners) {
                    it.setFirst(progress);
                }
            }
        }
    }

    /**
     * Called for each applied drag move and each animation frame.
     */
    public final void dispatchProgress(float progress) {
        if (!PatchProxy.isSupport(SideBarController.class) || !PatchProxy.applyVoidOneRefs(Float.valueOf(progress), this, SideBarController.class, "20")) {
            ProgressCallback progressCallback = this.callback;
            if (progressCallback != null) {
                progressCallback.onProgress(progress);
                for (FloatPropertyListener it : this.scrollListeners) {
                    it.setSecond(progress);
                }
            }
        }
    }

    /**
     * Called once per gesture or animation, guarded by scrollStarted.
     */
    public final void dispatchScrollStart(float from) {
        if (!PatchProxy.isSupport(SideBarController.class) || !PatchProxy.applyVoidOneRefs(Float.valueOf(from), this, SideBarController.class, "18")) {
            ProgressCallback progressCallback = this.callback;
            if (progressCallback != null) {
                progressCallback.onScrollStart(from);
                for (FloatPropertyListener it : this.scrollListeners) {
                    it.setThird(from);
                }
            }
        }
    }

    /**
     * Sent before the animation starts, carrying the value it will end on.
     */
    private void dispatchScrollTo(float to) {
        if (!PatchProxy.isSupport(SideBarController.class) || !PatchProxy.applyVoidOneRefs(Float.valueOf(to), this, SideBarController.class, "19")) {
            ProgressCallback progressCallback = this.callback;
            if (progressCallback != null) {
                progressCallback.onScrollTo(to);
                for (FloatPropertyListener it : this.scrollListeners) {
                    it.setFourth(to);
                }
            }
        }
    }
}
