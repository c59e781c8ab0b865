/*
 * Keeps a tab strip in step with a ViewPager by turning pager callbacks into tab scroll and
 * selection events. The TabPageChangeListener registered in init records the pager state in
 * scrollState, currentPosition and positionOffset. It then calls dispatchPageScroll,
 * dispatchPageSelected or selectPage, and finally forwards the raw callback to the page listeners
 * in the tab state store. dispatchPageScroll finds the pair of tabs the pager sits between,
 * notifies selection and tab listeners, and moves each tab's scroller by the offset. Selection is
 * applied at once only when forced or idle; otherwise it waits until the scroll state returns to
 * 0.
 */
package app.tabs2

import androidx.viewpager.widget.ViewPager
import com.kwai.robust.PatchProxy
import app.pager.ViewPagerProvider
import calrario.context.TabContext
import app.tabs.TabHostProxy
import calrario.tree.Tab
import app.nav.TabStyleHelper

class TabPagerSync(
    val tabContainerViewManager: TabController,
    val tabController: TabHostProxy,
    val viewPagerProvider: ViewPagerProvider
) {

    /**
     * Remembers which tabs the previous dispatchPageScroll drove, so tabs that are no longer next
     * to the pager position can be reset.
     */
    val tabSelection = TabSelection()

    val pageChangeListener = TabPageChangeListener()

    /**
     * Last state reported by onPageScrollStateChanged. When it is 0 (idle), selectPage applies a
     * selection at once, and onPageScrolled takes the pager's current item instead of the reported
     * position.
     */
    @JvmField
    var scrollState = 0

    /**
     * Page index read by dispatchPageScroll and dispatchPageSelected; the listener and selectPage
     * write it before dispatching.
     */
    var currentPosition = 0

    /**
     * Fraction of the way toward the next page, kept at 0 on the last page and when idle.
     */
    var positionOffset = 0f

    init {
        // Property initializers run before init in declaration order, so pageChangeListener
        // already exists when it is registered here.
        viewPagerProvider.setPageChangeListener(pageChangeListener)
    }

    inner class TabPageChangeListener : ViewPager.OnPageChangeListener {
        /**
         * These start at -1, so the first onPageScrolled always dispatches: the offset it compares
         * is never negative.
         */
        var lastPosition = -1
        var lastOffset = -1.0f
        var lastPageCount = -1

        override fun onPageScrollStateChanged(i: Int) {
            if (PatchProxy.isSupport(TabPageChangeListener::class.java) && PatchProxy.applyVoidOneRefs(i, this, TabPageChangeListener::class.java, "1")) {
                return
            }
            scrollState = i
            // On idle the position snaps to the pager's current item with zero offset. A final
            // scroll is sent only if the last state still showed a partial or different page, and
            // then the selection deferred by selectPage is fired.
            if (i == 0) {
                val item = viewPagerProvider.getCurrentItem()
                if (positionOffset != 0.0f || currentPosition != item) {
                    currentPosition = item
                    positionOffset = 0.0f
                    dispatchPageScroll()
                }
                dispatchPageSelected()
            }
            // Raw listeners run after the internal update, so they see tabs already in sync.
            for (listener in tabController.getTabStateStore().getPageListeners()) {
                listener.onPageScrollStateChanged(i)
            }
        }

        override fun onPageScrolled(i: Int, f: Float, i2: Int) {
            if (PatchProxy.isSupport(TabPageChangeListener::class.java) && PatchProxy.applyVoidThreeRefs(i, f, i2, this, TabPageChangeListener::class.java, "2")) {
                return
            }
            // Clamps to the last index, e.g. tree depth 3 with i=5 gives 2.
            var position = if (i >= tabController.getTreeDepth()) tabController.getTreeDepth() - 1 else i
            val lastIndex = tabController.getTreeDepth() - 1
            var offset = 0.0f
            // There is no next tab on the last page, so the offset is forced to 0; offsets below
            // 0.0001 also count as resting on the page.
            var f2 = if (position == lastIndex) 0.0f else f
            if (f2 < 0.0001f) {
                f2 = 0.0f
            }
            // While idle the offset compared and stored stays 0; only a dragging or settling pager
            // passes its offset through.
            if (scrollState == 0) {
                position = viewPagerProvider.getCurrentItem()
            } else {
                offset = f2
            }
            // Dispatches only on a real change; repeated calls with position 2, offset 0.5 and 3
            // pages dispatch once. The page count is compared so a change in tab count
            // re-dispatches at the same spot.
            if (lastPosition != position || lastOffset != offset || lastPageCount != tabController.getTreeDepth()) {
                lastPosition = position
                lastOffset = offset
                lastPageCount = tabController.getTreeDepth()
                currentPosition = position
                positionOffset = offset
                dispatchPageScroll()
            }
            // Page listeners receive the original, unclamped arguments.
            for (listener in tabController.getTabStateStore().getPageListeners()) {
                listener.onPageScrolled(i, f, i2)
            }
        }

        override fun onPageSelected(i: Int) {
            if (PatchProxy.isSupport(TabPageChangeListener::class.java) && PatchProxy.applyVoidOneRefs(i, this, TabPageChangeListener::class.java, "3")) {
                return
            }
            // Not forced, so during a drag the selection waits for the idle state.
            selectPage(i, false)
            for (listener in tabController.getTabStateStore().getPageListeners()) {
                listener.onPageSelected(i)
            }
        }
    }

    /**
     * A tab context that is enabled uses its own scroller; otherwise the controller's shared
     * scroll strategy moves the tab.
     */
    fun scrollTabTo(tabContext: TabContext, tab: Tab, f: Float, direction: Int) {
        if (PatchProxy.isSupport(TabPagerSync::class.java) && PatchProxy.applyVoidFourRefs(tabContext, tab, f, direction, this, TabPagerSync::class.java, "3")) {
            return
        }
        if (tabContext.isEnabled()) {
            tabContext.getScroller().scrollTo(tab, f, direction)
        } else {
            tabController.getScrollStrategy().scrollTo(tab, f, direction)
        }
    }

    fun dispatchPageScroll() {
        if (PatchProxy.applyVoid(null, this, TabPagerSync::class.java, "1")) {
            return
        }
        val i = currentPosition
        val f = positionOffset
        val tab = tabContainerViewManager.getTab(i)
        // On the last index both sides are the same tab. The value named treeDepth is the index of
        // the second tab: depth 4 with i=3 gives 3, and i=1 gives 2.
        val tab2 = if (i >= tabController.getTreeDepth() - 1) tab else tabContainerViewManager.getTab(i + 1)
        val treeDepth = if (i >= tabController.getTreeDepth() - 1) i else i + 1
        val stateResolver = tabContainerViewManager.getContainerTabNode().getStyleHelper()
        (stateResolver as TabStyleHelper).updateIndex(i)
        if (PatchProxy.isSupport(TabPagerSync::class.java) && PatchProxy.applyVoid(arrayOf<Any?>(tab, tab2, i, treeDepth, f), this, TabPagerSync::class.java, "2")) {
            return
        }
        val node = tab.getNode()
        val node2 = tab2.getNode()
        for (listener in tabController.getTabStateStore().getSelectionListeners()) {
            listener.onScrolled(tab.getTab(), tab2.getTab(), i, treeDepth, f)
        }
        for (listener in tabController.getTabStateStore().getTabListeners()) {
            listener.onScrolled(node.getTab(), node2.getTab(), tab.getTab(), tab2.getTab(), f)
        }
        // The parent is told only when this container is its selected tab, so nested pagers pass
        // the scroll upward.
        if (tabContainerViewManager.isCurrentTabSelected()) {
            val parentController = tabContainerViewManager.getParentController()
            val scrollHelper = parentController?.getScrollHelper()
            scrollHelper?.notifyTabScrolled(node, node2, tabContainerViewManager.getContainerTabNode(), f)
        }
        val tabSelection = this.tabSelection
        // tabs that were shown before but are neither side of the current scroll get reset
        for (next in tabSelection.updateTab(tab, tab2)) {
            // Each stale tab is returned to offset 0 with direction 1.
            scrollTabTo(next, next.getNode().getTab(), 0.0f, 1)
        }
        // The leaving tab moves by 1-f and the arriving tab by f; with f=0.3 they get 0.7 and 0.3.
        // On the last page the single tab is driven only once.
        scrollTabTo(tab, node2.getTab(), 1.0f - f, 1)
        if (tab != tab2) {
            scrollTabTo(tab2, node.getTab(), f, 0)
        }
        // Recorded after the resets, so the next call compares against this pair.
        tabSelection.setSelectedTabs(tab, tab2)
    }

    fun dispatchPageSelected() {
        if (PatchProxy.applyVoid(null, this, TabPagerSync::class.java, "6")) {
            return
        }
        // Reads currentPosition, so callers set it before calling, as selectPage and the idle
        // handler do.
        val tab = tabContainerViewManager.getTab(currentPosition)
        for (listener in tabController.getTabStateStore().getSelectionListeners()) {
            listener.onSelected(tab.getTab(), currentPosition)
        }
        for (listener in tabController.getTabStateStore().getTabListeners()) {
            listener.onSelected(tab.getNode().getTab(), tab.getTab())
        }
        if (tabContainerViewManager.isCurrentTabSelected()) {
            val parentController = tabContainerViewManager.getParentController()
            val scrollHelper = parentController?.getScrollHelper()
            scrollHelper?.notifyTabReselected(tab.getNode(), tabContainerViewManager.getContainerTabNode())
        }
    }

    /**
     * Unselect listeners always fire for the previously selected tab. The selection itself is
     * applied only when force is set or the pager is idle; otherwise onPageScrollStateChanged(0)
     * applies it later through dispatchPageSelected.
     */
    fun selectPage(i: Int, force: Boolean) {
        if (PatchProxy.isSupport(TabPagerSync::class.java) && PatchProxy.applyVoidTwoRefs(i, force, this, TabPagerSync::class.java, "4")) {
            return
        }
        // currentPosition has not been updated yet, so this is the tab being left.
        val tab = tabContainerViewManager.getTab(currentPosition)
        if (!PatchProxy.isSupport(TabPagerSync::class.java) || !PatchProxy.applyVoidTwoRefs(tab, i, this, TabPagerSync::class.java, "5")) {
            for (listener in tabController.getTabStateStore().getSelectionListeners()) {
                listener.onUnselected(tab.getTab(), currentPosition)
            }
            for (listener in tabController.getTabStateStore().getTabListeners()) {
                listener.onUnselected(tab.getNode().getTab(), tab.getTab())
            }
            if (tabContainerViewManager.isCurrentTabSelected()) {
                val parentController = tabContainerViewManager.getParentController()
                val scrollHelper = parentController?.getScrollHelper()
                scrollHelper?.notifyTabUnselected(tab.getNode(), tabContainerViewManager.getContainerTabNode())
            }
        }
        if (force || scrollState == 0) {
            // The style index is updated before dispatchPageSelected, matching the order in
            // dispatchPageScroll.
            currentPosition = i
            val stateResolver = tabContainerViewManager.getContainerTabNode().getStyleHelper()
            (stateResolver as TabStyleHelper).updateIndex(currentPosition)
            dispatchPageSelected()
        }
    }

    /**
     * Uses the container node's tabInteractor store, not tabController's, and passes the event up
     * the parent chain while this container is selected.
     */
    fun notifyTabReselected(node: TabContext, tab: TabContext) {
        if (PatchProxy.applyVoidTwoRefs(node, tab, this, TabPagerSync::class.java, "9")) {
            return
        }
        for (listener in tabContainerViewManager.getContainerTabNode().tabInteractor.getTabStateStore().getTabListeners()) {
            listener.onSelected(node.getTab(), tab.getTab())
        }
        if (tabContainerViewManager.isCurrentTabSelected()) {
            val parentController = tabContainerViewManager.getParentController()
            val scrollHelper = parentController?.getScrollHelper()
            scrollHelper?.notifyTabReselected(node, tabContainerViewManager.getContainerTabNode())
        }
    }

    fun notifyTabUnselected(node: TabContext, tab: TabContext) {
        if (PatchProxy.applyVoidTwoRefs(node, tab, this, TabPagerSync::class.java, "8")) {
            return
        }
        for (listener in tabContainerViewManager.getContainerTabNode().tabInteractor.getTabStateStore().getTabListeners()) {
            listener.onUnselected(node.getTab(), tab.getTab())
        }
        if (tabContainerViewManager.isCurrentTabSelected()) {
            val parentController = tabContainerViewManager.getParentController()
            val scrollHelper = parentController?.getScrollHelper()
            scrollHelper?.notifyTabUnselected(node, tabContainerViewManager.getContainerTabNode())
        }
    }

    /**
     * The container tab is passed as both the current and the next inner tab; listeners come from
     * tabController's store.
     */
    fun notifyTabScrolled(node: TabContext, node2: TabContext, tab: TabContext, f: Float) {
        if (PatchProxy.isSupport(TabPagerSync::class.java) && PatchProxy.applyVoidFourRefs(node, node2, tab, f, this, TabPagerSync::class.java, "7")) {
            return
        }
        for (listener in tabController.getTabStateStore().getTabListeners()) {
            listener.onScrolled(node.getTab(), node2.getTab(), tab.getTab(), tab.getTab(), f)
        }
        if (tabContainerViewManager.isCurrentTabSelected()) {
            val parentController = tabContainerViewManager.getParentController()
            val scrollHelper = parentController?.getScrollHelper()
            scrollHelper?.notifyTabScrolled(node, node2, tabContainerViewManager.getContainerTabNode(), f)
        }
    }
}
