/*
 * A React view group that resolves nested-scroll conflicts by deciding, within each gesture,
 * whether ancestors may intercept its touches. On ACTION_DOWN it records the raw touch point and
 * forbids interception. On a later ACTION_MOVE beyond touchSlop, it picks the dominant axis and
 * direction. If receiveFlag lacks that direction's bit, it lets ancestors intercept again.
 * dealRoot chooses whether these requests go to the React root view or up this view's own parent
 * chain.
 */
package app.nestscroll;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.facebook.react.views.view.ReactViewGroup;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logging.Logger2;

import com.facebook.react.uimanager.RootView;
import com.facebook.react.uimanager.RootViewUtil;

public class GestureConflictScrollView extends ReactViewGroup {
    /**
     * When true, interception requests go to the React root view found by RootViewUtil; when
     * false, they go up this view's own parent chain.
     */
    public boolean dealRoot = true;
    /**
     * Raw screen coordinates of the last ACTION_DOWN; every move is measured from here, not from
     * the previous move.
     */
    public float downX, downY;
    // 记录处理的滑动方向
    public int receiveFlag = 0b0;

    public int getReceiveFlag() {
        return receiveFlag;
    }

    public GestureConflictScrollView(Context context) {
        super(context);
        // Scaled touch slop in pixels. A move within it counts as no swipe yet, so interception
        // stays disallowed.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * ORs bits in without clearing others. Bit 2 is rightward, 4 leftward, 8 upward and 16
     * downward finger movement. For example, a flag of 6 plus 8 gives 14.
     */
    public void addReceiveFlag(int receiveFlag) {
        this.receiveFlag |= receiveFlag;
    }

    /**
     * Clears only the given bits. Removing 4 from 14 leaves 10, so leftward swipes go back to
     * ancestors.
     */
    public void removeReceiveFlag(int receiveFlag) {
        this.receiveFlag &= ~receiveFlag;
    }

    public void setDealRoot(boolean dealRoot) {
        this.dealRoot = dealRoot;
    }

    /**
     * Replaces the whole mask; 0 turns off the direction handling in dispatchTouchEvent.
     */
    public void setReceiveFlag(int receiveFlag) {
        this.receiveFlag = receiveFlag;
    }

    public final int touchSlop;

    // true 则禁止父布局消费事件
    public final void requestDisallowParentIntercept(boolean flag) {
        // When a patch reports that it handled the call, the local logic is skipped.
        if (PatchProxy.isSupport(GestureConflictScrollView.class) && PatchProxy.applyVoidOneRefs(flag, this, GestureConflictScrollView.class, "6")) {
            return;
        }
        if (dealRoot) {
            RootView pointerRootView = RootViewUtil.getRootView(this);
            // getRootView gives a RootView. Only a ViewGroup can take the request; anything else
            // is logged and the request is dropped.
            if (pointerRootView instanceof ViewGroup) {
                ((ViewGroup) pointerRootView).requestDisallowInterceptTouchEvent(flag);
            } else {
                Logger2.log("KdsNestScrollView", "rootView is not a ViewGroup: " + pointerRootView);
            }
        } else {
            // The inherited ViewGroup call, which travels up this view's parent chain.
            requestDisallowInterceptTouchEvent(flag);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Object applied = PatchProxy.applyOneRefs(ev, this, GestureConflictScrollView.class, "1");
        if (applied != PatchProxyResult.class) {
            return (Boolean) applied;
        }
        // With no direction bits, interception is never touched, so ancestors stay free to take
        // any gesture.
        if (receiveFlag == 0b0) {
            return super.dispatchTouchEvent(ev);
        }

        // Masking strips the pointer index. Only DOWN and MOVE are acted on; UP and CANCEL pass
        // through without resetting downX, downY or the request.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // 禁用根View的拦截事件获取
                downX = ev.getRawX();
                downY = ev.getRawY();
                // Disallows interception at once, so ancestors cannot take the gesture before its
                // direction is known.
                requestDisallowParentIntercept(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Worked case: down at (100,200) and a move to (70,205) give offsetX -30 and
                // offsetY 5, a leftward horizontal swipe.
                float offsetX = ev.getRawX() - downX;
                // When both offsets have equal magnitude, the vertical branch is taken.
                float offsetY = ev.getRawY() - downY;
                // 超过 touchSlop 后，若该方向未被接收则恢复父布局拦截
                if (Math.abs(offsetX) > Math.abs(offsetY)) {
                    // 水平滑动
                    if (Math.abs(offsetX) > touchSlop) {
                        // Negative offsetX is leftward. With the case above and a slop of 8, -30
                        // passes the slop and bit 4 decides.
                        if (offsetX < 0) {
                            // A patch for this branch may take over. The bit check runs only when
                            // it does not; the other three directions follow the same pattern.
                            if(!PatchProxy.applyVoid(null, this, GestureConflictScrollView.class, "3")) {
                                // Leftward is not claimed, so the gesture is handed back to
                                // ancestors. If bit 4 is set, interception stays disallowed.
                                if ((receiveFlag & 4) != 4) {
                                    // No later MOVE disallows again, so once released, ancestors
                                    // keep the right to intercept until the next DOWN.
                                    requestDisallowParentIntercept(false);
                                }
                            }
                        } else {
                            if(!PatchProxy.applyVoid(null, this, GestureConflictScrollView.class, "2")) {
                                // Bit 2 covers rightward movement.
                                if ((receiveFlag & 2) != 2) {
                                    requestDisallowParentIntercept(false);
                                }
                            }
                        }

                    }
                } else {
                    // 垂直滑动
                    if (Math.abs(offsetY) > touchSlop) {
                        // Negative offsetY is upward on screen, which bit 8 covers.
                        if (offsetY < 0) {
                            if(!PatchProxy.applyVoid(null, this, GestureConflictScrollView.class, "4")) {
                                if ((receiveFlag & 8) != 8) {
                                    requestDisallowParentIntercept(false);
                                }
                            }
                        } else {
                            if(!PatchProxy.applyVoid(null, this, GestureConflictScrollView.class, "5")) {
                                // Bit 16 covers downward movement.
                                if ((receiveFlag & 0x10) != 16) {
                                    requestDisallowParentIntercept(false);
                                }
                            }
                        }
                    }
                }
                break;
        }
        // The unpatched path always passes the event on to children. This method only adjusts
        // ancestor interception and never consumes the event itself.
        return super.dispatchTouchEvent(ev);
    }
}
