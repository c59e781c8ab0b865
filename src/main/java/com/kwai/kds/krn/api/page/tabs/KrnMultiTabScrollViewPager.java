/*
 * A view pager that rounds its corners through an outline clip and keeps the current page's inner
 * scrolling view in step with its own scrolling. Scroll offsets given to dispatchScrollBy and
 * requests to stop scrolling are routed through the adapter's FragmentProvider to the first
 * NestedScrollingChild2 that findScrollableView finds in the current page's fragment. Drawing and
 * size changes go through the RoundClipHelper held in clipHelper. On each size change it rebuilds
 * its clip rectangle from the new size, the stored direction and the stored radius, and then turns
 * on outline clipping.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import log.KLog;

import pager.TabPagerHelper;

import pageradapter.BasePagerAdapter;

import androidx.core.view.NestedScrollingChild2;

import viewpager.BaseViewPager;

/*
 *用于支持单独轮播的页面，轮播时直接取滚动里面的view 进行滚动
 * */
public class KrnMultiTabScrollViewPager extends BaseViewPager {

    public KrnMultiTabScrollViewPager(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    public KrnMultiTabScrollViewPager(@androidx.annotation.NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, KrnMultiTabScrollViewPager.class, "2")) {
            return;
        }
        // The ClipHelper hooks get true while the children are drawn and false around the whole
        // view's draw. RoundClipHelper's hooks are empty, so its clipping comes only from the
        // outline set in applyClip.
        clipHelper.beforeDraw(canvas, true);
        super.dispatchDraw(canvas);
        clipHelper.afterDraw(canvas, true);
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, KrnMultiTabScrollViewPager.class, "1")) {
            return;
        }
        clipHelper.beforeDraw(canvas, false);
        super.draw(canvas);
        clipHelper.afterDraw(canvas, false);
    }

    @Override
    public void dispatchScrollBy(int x, int y) {
        if (PatchProxy.isSupport(KrnMultiTabScrollViewPager.class) && PatchProxy.applyVoidTwoRefs(x, y, this, KrnMultiTabScrollViewPager.class, "4")) {
            return;
        }
        // After the pager scrolls, the same offset is applied to the first NestedScrollingChild2 view
        // in the current page's fragment. If the adapter is not a FragmentProvider, or no such
        // view exists, only the pager moves.
        super.dispatchScrollBy(x, y);
        BasePagerAdapter adapter = getAdapter();
        if (adapter instanceof TabPagerHelper.FragmentProvider) {
            Fragment fragment = ((TabPagerHelper.FragmentProvider) adapter).getFragment(getCurrentItem());
            if(fragment != null) {
                View scrollView = findScrollableView(fragment.getView());
                if (scrollView != null) {
                    scrollView.scrollBy(x, y);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(KrnMultiTabScrollViewPager.class) && PatchProxy.applyVoidTwoRefs(widthMeasureSpec, heightMeasureSpec, this, KrnMultiTabScrollViewPager.class, "7")) {
            return;
        }
        // An IllegalStateException from the base measure pass is logged and swallowed instead of
        // being thrown to the caller.
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (IllegalStateException exception) {
            KLog.INSTANCE.error("KrnMultiTabScrollViewPager", "illegal", exception);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.isSupport(KrnMultiTabScrollViewPager.class) && PatchProxy.applyVoidFourRefs(w, h, oldw, oldh, this, KrnMultiTabScrollViewPager.class, "3")) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // Clipping first takes effect here, because updateSize rebuilds the rectangle for the new
        // size and turns on outline clipping.
        clipHelper.updateSize(w, h);
    }

    @Override
    public void stopCurrentPageScroll() {
        if (PatchProxy.applyVoid(null, this, KrnMultiTabScrollViewPager.class, "5")) {
            return;
        }
        // This does nothing unless the adapter is a FragmentProvider that holds a fragment at the
        // current item.
        BasePagerAdapter adapter = getAdapter();
        if (adapter instanceof TabPagerHelper.FragmentProvider) {
            Fragment fragment = ((TabPagerHelper.FragmentProvider) adapter).getFragment(getCurrentItem());
            if(fragment != null) {
                View scrollView = findScrollableView(fragment.getView());
                // Only a NestedScrollingChild2 can be stopped. Type 1 is
                // ViewCompat.TYPE_NON_TOUCH, the non-touch (fling) scroll type.
                if (scrollView instanceof NestedScrollingChild2) {
                    ((NestedScrollingChild2) scrollView).stopNestedScroll(1);
                }
            }
        }
    }

    /**
     * Depth-first search. It returns the view itself if it is a NestedScrollingChild2, otherwise the
     * first match among its children in index order. It returns null for a null view or when
     * nothing matches.
     */
    public final View findScrollableView(View view) {
        Object result = PatchProxy.applyOneRefs(view, this, KrnMultiTabScrollViewPager.class, "6");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        if (view == null) {
            return null;
        }
        if (view instanceof NestedScrollingChild2) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                View found = findScrollableView(childView);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    /**
     * These are the values for RoundClipHelper.direction. NONE, the field's default of 0, leaves
     * the rectangle at the view's bounds, so all four corners are rounded. Each other value pushes
     * the named side or sides out by the radius, which moves those corners' arcs outside the view.
     */
    public static class Direction {
        public static int NONE = 0;
        public static int BOTTOM_RIGHT = 1;
        public static int BOTTOM_LEFT = 2;
        public static int TOP_RIGHT = 3;
        public static int TOP_LEFT = 4;
        public static int RIGHT = 5;
        public static int BOTTOM = 6;
        public static int TOP = 7;
        public static int LEFT = 8;

        public Direction() {
        }
    }

    /**
     * A pluggable clipping strategy that the pager calls from draw, dispatchDraw and
     * onSizeChanged.
     */
    public interface ClipHelper {
        void setCorner(int corner);

        void setRadius(float radius);

        void applyClip();

        void beforeDraw(Canvas canvas, boolean isForeground);

        void afterDraw(Canvas canvas, boolean isForeground);

        void updateSize(int width, int height);
    }

    /**
     * It is created together with the pager and, as an inner class, reads the pager's width and
     * height directly.
     */
    public final KrnMultiTabScrollViewPager.ClipHelper clipHelper = new KrnMultiTabScrollViewPager.RoundClipHelper();

    public final class RoundClipHelper implements KrnMultiTabScrollViewPager.ClipHelper {
        /**
         * This is the rectangle given to the outline, and it may extend beyond the view's bounds
         * after updateClipRect.
         */
        public final Rect clipRect;
        public float radius;
        public int direction;
        public final ViewOutlineProvider outlineProvider;

        public RoundClipHelper() {
            this.clipRect = new Rect();
            this.radius = 0.0F;
            // clipRect and radius are read when the outline is requested, so callers change them
            // first and then invalidate the outline.
            this.outlineProvider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (PatchProxy.applyVoidTwoRefs(view, outline, this, getClass(), "1")) {
                        return;
                    }
                    outline.setRoundRect(clipRect, radius);
                }
            };
        }

        @Override
        public void setRadius(float radius) {
            if (PatchProxy.isSupport(KrnMultiTabScrollViewPager.RoundClipHelper.class) && PatchProxy.applyVoidOneRefs(radius, this, RoundClipHelper.class, "1")) {
                return;
            }
            // This resets the rectangle to the view's current bounds without reapplying direction;
            // the stored direction is applied again on the next setCorner or updateSize.
            clipRect.set(0, 0, getWidth(), getHeight());
            this.radius = radius;
            KrnMultiTabScrollViewPager.this.invalidateOutline();
        }

        @Override
        public void setCorner(int cornerNum) {
            if (PatchProxy.isSupport(KrnMultiTabScrollViewPager.RoundClipHelper.class) && PatchProxy.applyVoidOneRefs(cornerNum, this, RoundClipHelper.class, "4")) {
                return;
            }
            clipRect.set(0, 0, getWidth(), getHeight());
            // The expansion uses the radius already stored, so setRadius has to come before
            // setCorner for the new radius to be used.
            this.direction = cornerNum;

            this.updateClipRect(cornerNum);
            KrnMultiTabScrollViewPager.this.invalidateOutline();
        }

        /**
         * This expands the current clipRect, so it expects the rectangle to have just been set to
         * the view's bounds; a second call on the same rectangle expands the sides again.
         */
        public void updateClipRect(int cornerNum) {
            if (PatchProxy.isSupport(KrnMultiTabScrollViewPager.RoundClipHelper.class) && PatchProxy.applyVoidOneRefs(cornerNum, this, RoundClipHelper.class, "5")) {
                return;
            }
            // Example: a 1080x1920 view with radius 24 and BOTTOM_RIGHT gets (0, 0, 1104, 1944).
            // The top-right, bottom-right and bottom-left arcs fall outside the view, so only the
            // top-left corner shows rounded. NONE and unknown values leave the rectangle as it is.
            if (cornerNum == Direction.BOTTOM_RIGHT) {
                this.clipRect.set(this.clipRect.left, this.clipRect.top, (int) ((float) this.clipRect.right + this.radius), (int) ((float) this.clipRect.bottom + radius));
            } else if (cornerNum == Direction.BOTTOM_LEFT) {
                this.clipRect.set((int) ((float) this.clipRect.left - this.radius), this.clipRect.top, this.clipRect.right, (int) ((float) this.clipRect.bottom + this.radius));
            } else if (cornerNum == Direction.TOP_RIGHT) {
                this.clipRect.set(this.clipRect.left, (int) ((float) this.clipRect.top - this.radius), (int) ((float) this.clipRect.right + this.radius), this.clipRect.bottom);
            } else if (cornerNum == Direction.TOP_LEFT) {
                this.clipRect.set((int) ((float) this.clipRect.left - this.radius), (int) ((float) this.clipRect.top - this.radius), this.clipRect.right, this.clipRect.bottom);
            } else if (cornerNum == Direction.BOTTOM) {
                this.clipRect.set(this.clipRect.left, this.clipRect.top, this.clipRect.right, (int) ((float) this.clipRect.bottom + radius));
            } else if (cornerNum == Direction.TOP) {
                this.clipRect.set(this.clipRect.left, (int) ((float) this.clipRect.top - this.radius), this.clipRect.right, this.clipRect.bottom);
            } else if (cornerNum == Direction.RIGHT) {
                this.clipRect.set(this.clipRect.left, this.clipRect.top, (int) ((float) this.clipRect.right + radius), this.clipRect.bottom);
            } else if (cornerNum == Direction.LEFT) {
                this.clipRect.set((int) ((float) this.clipRect.left - radius), this.clipRect.top, this.clipRect.right, this.clipRect.bottom);
            }

        }

        @Override
        public void applyClip() {
            if (PatchProxy.applyVoid(null, this, RoundClipHelper.class, "3")) {
                return;
            }
            // This runs again on every size change, and setting the provider again invalidates the
            // outline, so it is rebuilt from the current clipRect.
            setClipToOutline(true);
            setOutlineProvider(outlineProvider);
        }

        @Override
        public void updateSize(int width, int height) {
            if (PatchProxy.isSupport(KrnMultiTabScrollViewPager.RoundClipHelper.class) && PatchProxy.applyVoidTwoRefs(width, height, this, RoundClipHelper.class, "2")) {
                return;
            }
            // The order matters: reset to the new bounds, expand by the stored direction and
            // radius, then apply. Without the reset, the rectangle would grow on every resize.
            clipRect.set(0, 0, width, height);
            updateClipRect(direction);
            applyClip();
        }

        @Override
        public void beforeDraw(Canvas canvas, boolean isForeground) {
        }

        @Override
        public void afterDraw(Canvas canvas, boolean isForeground) {
        }
    }
}
