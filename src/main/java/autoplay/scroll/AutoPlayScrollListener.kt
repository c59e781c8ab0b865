/*
 * Forwards a RecyclerView's scroll state and scroll deltas to the listeners of AutoPlayFeedCard
 * views among its children. It goes down one level into nested RecyclerViews found by
 * recyclerViewId. Cards are found either by looking up cardViewId inside a child or by the child
 * itself being an AutoPlayFeedCard. Deltas are summed between idle states. At idle the sum becomes
 * a direction code for directionListener and is then reset. Each method first offers the call to
 * PatchProxy and returns early if PatchProxy handles it.
 */
package autoplay.scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.exposure.ExposureTracker
import com.velbeno.gifshow.autoplay.widget.AutoPlayFeedCard
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult

/**
 * 解决recyclerView嵌套scrollView(recyclerView),控制自动播放容器
 * cardViewId 自动播放的card,单change多holder
 * recyclerViewId 如果当前view是一个recyclerView,需要向下dispatch,支持scroll和change的区分
 */
class AutoPlayScrollListener : RecyclerView.OnScrollListener {

    /**
     * Called once each time scrolling settles to idle. The direction code comes from
     * getScrollDirection.
     */
    interface ScrollDirectionListener {
        fun onDirectionChanged(rv: RecyclerView, direction: Int)
    }

    /**
     * A value of 0 makes isCardView always false, so cards are then matched only by their own
     * type.
     */
    private val cardViewId: Int
    /**
     * A value of 0 turns off descent into nested RecyclerViews.
     */
    private val recyclerViewId: Int
    private val directionListener: ScrollDirectionListener?

    private var totalDy = 0
    /**
     * totalDy and totalDx are running sums of scroll deltas since the last idle state. Their signs
     * pick the direction code and the visiting order in dispatchScrolled.
     */
    private var totalDx = 0
    /**
     * Holds the last state seen by onScrollStateChanged. dispatchScrolled reads it to derive
     * rootScrollType.
     */
    private var scrollState = 0

    constructor(cardViewId: Int, directionListener: ScrollDirectionListener?, recyclerViewId: Int) {
        this.cardViewId = cardViewId
        this.recyclerViewId = recyclerViewId
        this.directionListener = directionListener
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (PatchProxy.isSupport(AutoPlayScrollListener::class.java) && PatchProxy.applyVoidTwoRefs(recyclerView, newState, this, AutoPlayScrollListener::class.java, "1")) {
            return
        }
        scrollState = newState
        dispatchScrollState(recyclerView, newState, true)
        // At idle, the accumulated totals are turned into a direction and then cleared. For
        // example, dy of 30 and then -10 gives totalDy 20, which is reported as 1.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            directionListener?.onDirectionChanged(recyclerView, getScrollDirection(totalDy, totalDx))
            totalDy = 0
            totalDx = 0
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (PatchProxy.isSupport(AutoPlayScrollListener::class.java) && PatchProxy.applyVoidThreeRefs(recyclerView, dx, dy, this, AutoPlayScrollListener::class.java, "2")) {
            return
        }
        totalDy += dy
        totalDx += dx
        dispatchScrolled(recyclerView, dx, dy, true)
        // Creates an idle transition when a scroll callback arrives with dy 0 while the view is
        // idle, for example a pure horizontal delta. This also dispatches idle to the cards and
        // resets the totals.
        if (dy == 0 && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
        }
    }

    /**
     * dispatchRv is true only at the top level and false in the recursive call, so nesting is
     * followed for exactly one level.
     */
    private fun dispatchScrollState(recyclerView: RecyclerView, newState: Int, dispatchRv: Boolean) {
        if (PatchProxy.isSupport(AutoPlayScrollListener::class.java) && PatchProxy.applyVoidThreeRefs(recyclerView, newState, dispatchRv, this, AutoPlayScrollListener::class.java, "4")) {
            return
        }
        val count = recyclerView.childCount
        for (i in 0 until count) {
            val childAt = recyclerView.getChildAt(i)

            //多层recyclerView嵌套
            if (isRecyclerContainer(childAt) && dispatchRv) {
                val childRecyclerView: RecyclerView = childAt.findViewById(recyclerViewId)!!
                dispatchScrollState(childRecyclerView, newState, false)
            } else if (isCardView(childAt)) {
                // isCardView has already confirmed that this lookup yields an AutoPlayFeedCard.
                val autoPlayCard = childAt.findViewById<View>(cardViewId)
                (autoPlayCard as AutoPlayFeedCard<out View>).listeners.forEach { listener ->
                    listener?.onScrollStateChanged(newState)
                }
            } else if (childAt is AutoPlayFeedCard<*>) {
                childAt.listeners.forEach { listener ->
                    listener?.onScrollStateChanged(newState)
                }
            }
        }
    }

    private fun dispatchScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
        dispatchRv: Boolean,
    ) {
        if (PatchProxy.isSupport(AutoPlayScrollListener::class.java) && PatchProxy.applyVoidFourRefs(recyclerView, dx, dy, dispatchRv, this, AutoPlayScrollListener::class.java, "3")) {
            return
        }
        // 0 while the user drags; 1 for settling or idle.
        val rootScrollType = when (scrollState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> 0
            else -> 1
        }


        // This count bounds the child indices passed to getChildAt below.
        val scrollTypeCount = ExposureTracker.getVisibleCount(recyclerView)
        // Counts the cards notified so far in visiting order, so each card gets its rank among
        // cards rather than its raw child index.
        var indexModifier = 0
        for (i in 0 until scrollTypeCount) {
            // Positive totals visit children from first to last; zero or negative totals visit
            // them from last to first. For example, with a count of 3 and totalDy -8, the indices
            // go 2, 1, 0.
            val itemIndex = if (totalDy > 0 || totalDx > 0) {
                i
            } else {
                scrollTypeCount - i - 1
            }

            val childAt = recyclerView.getChildAt(itemIndex)
            //多层嵌套recyclerView
            if (isRecyclerContainer(childAt) && dispatchRv) {
                val childRecyclerView = childAt.findViewById<View>(recyclerViewId)
                // The nested list gets the same dx and dy. Direction and rootScrollType still come
                // from this listener's own totals and state.
                dispatchScrolled(
                    childRecyclerView as RecyclerView,
                    dx,
                    dy,
                    false
                )
            } else {
                if (isCardView(childAt)) {
                    val autoPlayCard = childAt.findViewById<View>(cardViewId) as AutoPlayFeedCard<out View>
                    autoPlayCard.listeners.forEach { listener ->
                        listener?.onLayout(
                            dx,
                            dy,
                            getScrollDirection(totalDy, totalDx),
                            indexModifier,
                            scrollTypeCount,
                            rootScrollType
                        )
                    }
                    indexModifier++
                } else if (childAt is AutoPlayFeedCard<*>) {
                    childAt.listeners.forEach { listener ->
                        listener?.onLayout(
                            dx,
                            dy,
                            getScrollDirection(totalDy, totalDx),
                            indexModifier,
                            scrollTypeCount,
                            rootScrollType
                        )
                    }
                    indexModifier++
                }
            }
        }
    }

    private fun isCardView(view: View?): Boolean {
        val result = PatchProxy.applyOneRefs(view, this, AutoPlayScrollListener::class.java, "5")
        if (result !== PatchProxyResult::class.java) {
            return result as Boolean
        }
        // findViewById also matches the view itself. A null view or an id of 0 yields false.
        return cardViewId != 0 && view?.findViewById<View?>(cardViewId) is AutoPlayFeedCard<*>
    }

    private fun isRecyclerContainer(view: View?): Boolean {
        val result = PatchProxy.applyOneRefs(view, this, AutoPlayScrollListener::class.java, "6")
        if (result !== PatchProxyResult::class.java) {
            return result as Boolean
        }
        return recyclerViewId != 0 && view?.findViewById<View?>(recyclerViewId) is RecyclerView
    }

    /**
     * Vertical movement wins over horizontal. (dy 3, dx 50) gives 1, (dy 0, dx -5) gives -2, and
     * both totals at zero fall back to 1.
     */
    private fun getScrollDirection(totalDy: Int, totalDx: Int): Int {
        var direction = 1 //+1 向下 -1 向上 +2 向右 -2 向左
        if (totalDy > 0) {
            direction = 1
        } else if (totalDy < 0) {
            direction = -1
        } else if (totalDx > 0) {
            direction = 2
        } else if (totalDx < 0) {
            direction = -2
        }
        return direction
    }
}
