/*
 * Hosts a list driven by React Native. A swipe-to-refresh layout wraps a content frame that holds
 * a RecyclerView with a header layer on top of it. Incoming ReadableArrays or maps are parsed by
 * StickItemParser into the adapter's items list. View types and sticky positions are then
 * recomputed before RecyclerView is notified. Pull-refresh and cell-update events go back to
 * JavaScript through RCTEventEmitter, addressed by the view id captured in setId. When the host is
 * destroyed, a listener recycles the React roots tagged with this list's mKdsListViewId and stops
 * the adapter's observer.
 */
package com.kwai.kds.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kwai.library.widget.refresh.path.LoadingStyle
import com.facebook.react.ReactApplication
import reactengine.ReactEngineProvider
import android.os.Bundle
import app.kds.list.KdsListEventHelper
import app.kds.list.KdsListItem
import app.kds.list.KdsViewHolder
import app.kds.list.KdsListItemRootView
import app.kds.list.KdsListViewAdapter
import app.kds.list.KdsRecyclerView
import app.kds.list.KdsRefreshLayout
import app.kds.list.ListItemWrapperView
import app.kds.list.StickItemParser
import app.kds.list.TankLog

/**
 * The constructor needs a bundle id, so the standard View constructors used for XML inflation are
 * absent, and the lint warning about that is suppressed.
 */
@SuppressLint("ViewConstructor")
class KdsRecycleListView(context: Context, currentBundleId: String) : FrameLayout(context) {
  val recycleView: RecyclerView = KdsRecyclerView(context)
  /**
   * Added to contentLayout after the RecyclerView, so it draws on top of the list. It starts GONE
   * and is toggled by updateHasStickyHeader.
   */
  val headerViewLayout: FrameLayout = FrameLayout(context)
  private val contentLayout: FrameLayout = FrameLayout(context)
  private val refreshLayout: KdsRefreshLayout = KdsRefreshLayout(context)
  /**
   * Alternates the direction of the one-pixel bottom nudge in relayoutAndRecycleCells, so the
   * height moves back and forth instead of growing on every call.
   */
  private var flipFlag = true
  /**
   * React tag stored by setId and used as the target of onPullRefresh events. It is -1 until setId
   * runs.
   */
  private var viewId = -1
  private val adapter: KdsListViewAdapter
  private var scrollListener: KdsListEventHelper? = null

  /**
   * Assigned at the end of init. It stops the spinner and is cancelled before each refresh start
   * or stop, so at most one delayed end is pending.
   */
  private val refreshEndRunnable: Runnable
  /**
   * List identity sent to JavaScript in cell and loading payloads, and compared against each
   * KdsListItemRootView when the host is destroyed. It is 0 until setKdsListViewId runs.
   */
  var mKdsListViewId = 0

  /**
   * Seconds the spinner lingers after onPullRefreshStop. Values above 5 are clamped, so 8 becomes
   * 5 while 3 stays 3.
   */
  var loadingTime: Int = 0
    set(value) {
      field = if (value > 5) 5 else value
    }

  /**
   * The cast throws if the view was built with a context that is not a ReactContext.
   */
  val reactContext: ReactContext
    get() = context as ReactContext

  init {
    // Built first because it needs the instance manager. If getReactInstanceManager throws,
    // construction aborts.
    adapter = KdsListViewAdapter(reactContext, getReactInstanceManager(), currentBundleId)
    val beginTime = System.currentTimeMillis()
    // The helper gets a back-reference to this view and is registered as the RecyclerView's scroll
    // listener a few lines below.
    scrollListener = KdsListEventHelper(reactContext).apply {
      kdsListView = this@KdsRecycleListView
    }
    refreshLayout.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    recycleView.itemAnimator = null
    recycleView.layoutAnimation = null
    recycleView.setHasFixedSize(true)
    recycleView.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    recycleView.addOnScrollListener(scrollListener!!)
    recycleView.adapter = adapter
    recycleView.clipChildren = false
    // Keeps up to five off-screen item views attached to the RecyclerView's own cache. This is
    // separate from the adapter's maxRecycled.
    recycleView.setItemViewCacheSize(5)
    adapter.listView = this
    headerViewLayout.visibility = GONE
    headerViewLayout.animation = null
    headerViewLayout.layoutAnimation = null
    headerViewLayout.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    contentLayout.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    contentLayout.addView(recycleView)
    contentLayout.addView(headerViewLayout)
    refreshLayout.addView(contentLayout)
    addView(refreshLayout)
    // Pull-to-refresh stays off until setEnableKSLoadMore(true) turns it on.
    refreshLayout.isEnabled = false
    setKdsRefreshViewStyle()

    // A user pull sends onPullRefresh. The spinner keeps running until onPullRefreshStop schedules
    // refreshEndRunnable.
    refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
      override fun onRefresh() {
        sendPullRefreshEvent(context)
        TankLog.logInfo("Tank KdsRecycleListView :: pullRefresh ")
      }
    })
    // Switched on for the lifetime of the list and switched off again in onHostDestroy.
    reactContext.catalystInstance.setMultiReactRootViewDispatcherFilter(true)
    reactContext.addLifecycleEventListener(object : LifecycleEventListener {
      override fun onHostResume() {}
      override fun onHostPause() {}
      override fun onHostDestroy() {
        TankLog.logError("Tank ::: onBridgeDestroyed ")
        // Only roots whose kdsListViewId equals this list's id are recycled, so roots belonging to
        // other lists are left alone.
        val root = getReactInstanceManager().attachedReactRoots()
        root?.forEach {
          if (it is KdsListItemRootView) {
            TankLog.logError("Tank ::: onBridgeDestroyed ${it.kdsListViewId} ${it.position}")
            if (it.kdsListViewId == mKdsListViewId) {
              it.recycle()
            }
          }
        }
        reactContext.catalystInstance.setMultiReactRootViewDispatcherFilter(false)
        adapter.observer?.stop()
      }
    })
    // Lower the fling velocity limit of the underlying RecyclerView to 40%.
    try {
      // The field is read from the superclass because KdsRecyclerView extends RecyclerView, and
      // getDeclaredField only sees fields declared on that exact class. If it is absent,
      // the exception is caught and the default limit is kept.
      recycleView.javaClass.superclass?.getDeclaredField("mMaxFlingVelocity")?.apply {
        // Required because the field is private to RecyclerView.
        isAccessible = true
        set(recycleView, (recycleView.maxFlingVelocity * 0.4).toInt())
      }
    } catch (e: Exception) {
      TankLog.logError("Tank keep default mMaxFlingVelocity ")
    } finally {
      TankLog.logDebug("Tank change recycle mMaxFlingVelocity ")
    }
    val cost = System.currentTimeMillis() - beginTime
    TankLog.logInfo("Tank KdsRecycleListView :: create cast ${cost}")
    refreshEndRunnable = Runnable { refreshLayout.setRefreshing(false) }
  }

  /**
   * Tries three sources in order: the Activity's ReactApplication host, then the engine for this
   * application context, then ReactEngineProvider.getEngine(null). It throws if none yields a
   * manager. The ThemedReactContext cast throws for any other ReactContext subtype.
   */
  fun getReactInstanceManager(): ReactInstanceManager {
    val currentActivity = reactContext.currentActivity
    val host = currentActivity?.application as? ReactApplication
    val bridgeHost = host?.reactNativeHost
    var instanceManager = bridgeHost?.reactInstanceManager
    val context = (reactContext as ThemedReactContext).reactApplicationContext
    instanceManager = instanceManager ?: ReactEngineProvider.getEngine(context)?.reactInstanceManager
    if (instanceManager == null) {
      instanceManager = ReactEngineProvider.getEngine(null)?.reactInstanceManager
    }
    return instanceManager ?: throw UnsupportedOperationException("Sorry, We can't get valid reactInstanceManager ")
  }

  fun relayoutAndRecycleCells() {
    TankLog.logDebug("Tank refreshLayout :: layout b (${left} ${recycleView.top} ${right} ${recycleView.bottom}) ")
    // Nudge the bottom edge by one pixel, alternating direction, to force a relayout.
    bottom = if (flipFlag) bottom + 1 else bottom - 1
    // Fills this view's current width and height in local coordinates while keeping the
    // RecyclerView's top edge.
    recycleView.layout(0, recycleView.top, right - left, (bottom - top))
    TankLog.logDebug("Tank refreshLayout :: layout a (${recycleView.left} ${recycleView.top} ${recycleView.right} ${recycleView.bottom}) ")
    removeHeaderMultiItemWrapper()
    flipFlag = !flipFlag
  }

  private fun removeHeaderMultiItemWrapper() {
    // Recycle and remove every item wrapper in the header layout except the first child.
    val childCount = headerViewLayout.childCount
    // Walks from the last child down to index 1, so each removal cannot shift children not yet
    // visited, and child 0 is kept. Children that are not wrappers are skipped. Any exception,
    // such as a first grandchild that is not a KdsListItemRootView, is swallowed and the loop
    // continues.
    for (idx in childCount - 1 downTo 1) {
      try {
        val itemWrapper = headerViewLayout.getChildAt(idx) as? ListItemWrapperView
        itemWrapper?.let { wrapper ->
          (wrapper.getChildAt(0) as KdsListItemRootView).recycle()
          headerViewLayout.removeView(itemWrapper)
        }
      } catch (ex: Exception) { // ignore
      }
    }
  }

  fun sendPullRefreshEvent(context: Context) {
    val reactContext = context as ReactContext
    val event = reactContext.getJSModule(RCTEventEmitter::class.java)
    // Carries no payload. The target is viewId, which stays -1 if setId has not been called.
    event.receiveEvent(viewId, "onPullRefresh", null)
  }

  private fun setKdsRefreshViewStyle() {
    val refreshView = refreshLayout.refreshView
    if (refreshView != null) {
      refreshView.setLoadingStyle(LoadingStyle.GRAY)
    }
  }

  fun setKdsListViewId(id: Int) {
    mKdsListViewId = id
  }

  fun setImageLoadPauseOnScrolling(enables: Boolean) {
    scrollListener?.imageLoadPauseOnScrolling = enables
  }

  fun setReachedEndSize(size: Int) {
    scrollListener?.reachedEndSize = size
  }

  fun setHeightStyle(style: Int) {
    adapter.layoutMode = style
  }

  /**
   * Keeps viewId and the scroll helper pointed at the same React tag as the view itself.
   */
  override fun setId(id: Int) {
    super.setId(id)
    viewId = id

    scrollListener?.let {
      it.viewId = id
    }
  }

  /**
   * Answered by the RecyclerView, since this frame does not scroll on its own.
   */
  override fun canScrollVertically(i: Int): Boolean {
    return recycleView.canScrollVertically(i)
  }

  override fun canScrollHorizontally(i: Int): Boolean {
    return recycleView.canScrollHorizontally(i)
  }

  /**
   * Missing keys default to 1. Style 1 builds a linear layout, 2 a staggered grid and 3 a grid;
   * any other style throws. Orientation goes straight to the RecyclerView constructors, where 0 is
   * horizontal and 1 is vertical. For example, {layoutStyle: 3, spanCount: 2} gives a vertical
   * two-column grid whose span sizes come from the adapter.
   */
  fun setLayoutManager(layoutParams: ReadableMap) {
    val layoutStyle = if (layoutParams.hasKey("layoutStyle")) layoutParams.getInt("layoutStyle") else 1
    val orientation = if (layoutParams.hasKey("orientation")) layoutParams.getInt("orientation") else 1
    val heightStyle = if (layoutParams.hasKey("heightStyle")) layoutParams.getInt("heightStyle") else 1
    val spanCount = if (layoutParams.hasKey("spanCount")) layoutParams.getInt("spanCount") else 1
    val layoutManager: RecyclerView.LayoutManager
    when (layoutStyle) {
      1 -> layoutManager = LinearLayoutManager(context, orientation, false).apply {
        initialPrefetchItemCount = 4
        isItemPrefetchEnabled = true
      }
      // Stagger Grid
      2 -> layoutManager = KdsStaggeredGridLayoutManager(spanCount, orientation).apply {
        // Spans are not reshuffled to close gaps, so items keep their assigned columns.
        gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        isItemPrefetchEnabled = true
      }.also {
        recycleView.layoutAnimation = null
        recycleView.animation = null
      }
      3 -> layoutManager = GridLayoutManager(context, spanCount, orientation, false).apply {
        initialPrefetchItemCount = 4
        isItemPrefetchEnabled = true
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
          override fun getSpanSize(position: Int): Int {
            return adapter.getSpanSize(position)
          }
        }
      }
      else -> throw KdsListViewManager.UnSupportStyleException()
    }

    recycleView.layoutManager = layoutManager
    adapter.loadingIndex = spanCount
    setHeightStyle(heightStyle)
  }

  fun setData(isAppend: Boolean, array: ReadableArray) {
    // Each element must be a map, otherwise the cast throws.
    val items = (array.toArrayList() as ArrayList<*>).map { StickItemParser.INSTANCE.parseItem(it as Map<*, *>) }
    adapter.notifyAndRefresh(isAppend, items)
  }

  fun setEnableVisibleChange(visibleChange: Boolean) {
      scrollListener?.visibleChangeEnabled = visibleChange

  }

  fun setEnableBottomLoadingView(enable: Boolean) {
      scrollListener?.bottomLoadingViewEnabled = enable
      adapter.isLoading = enable
      if(enable){
        // Each enabling call increments viewTypeCounter and maps the name and id both ways. For
        // example, a counter of 3 registers id 4, replacing any earlier id for that name.
        adapter.viewTypeIds.put("KdsBottomLoadingView", ++adapter.viewTypeCounter)
        adapter.viewTypeNames.put(adapter.viewTypeCounter, "KdsBottomLoadingView")
      }
  }

  fun setEnableKSLoadMore(enable: Boolean) {
      // Turns the swipe-to-refresh gesture on or off.
      refreshLayout.isEnabled = enable
  }

  fun setItemViewCacheSize(cacheSize: Int) {
    adapter.maxRecycled = cacheSize
  }

  fun onUpdateCellEvent(cellId: Int, position: Int, updateId: Int) {
    TankLog.logInfo("Tank onUpdateCell :: $cellId $position $updateId")
    val reactContext = context as ReactContext
    val event = reactContext.getJSModule(RCTEventEmitter::class.java)
    val params = Arguments.createMap().apply {
      putInt("cellId", cellId)
      putInt("position", position)
      putInt("updateId", updateId)
      putInt("kdsListViewId", mKdsListViewId)
    }
    // The target is id, which setId keeps equal to viewId.
    event.receiveEvent(id, "onUpdateCell", params)
  }

  /** The header layer is shown only while the list has sticky rows. */
  fun updateHasStickyHeader(hasSticky: Boolean) {
    headerViewLayout.visibility = if (hasSticky) VISIBLE else GONE
  }

  /**
   * Null input yields an empty list.
   */
  private fun parseItems(data: ReadableArray?): List<KdsListItem> =
    (data?.toArrayList() ?: arrayListOf<Any>()).map { StickItemParser.INSTANCE.parseItem(it as Map<*, *>) }

  /**
   * Run after each direct edit of adapter.items and before the matching notify call, so view types
   * and sticky positions match the new list when rows rebind.
   */
  private fun itemsChanged() {
    adapter.registerViewTypes()
    adapter.refreshStickyPositions()
  }

  fun notifyItemUpdate(position: Int, item: Map<*, *>) {
    // The position must already exist, otherwise the index write throws.
    adapter.items[position] = StickItemParser.INSTANCE.parseItem(item)
    itemsChanged()
    adapter.notifyItemChanged(position)
  }

  fun notifyItemMoved(fromPosition: Int, toPosition: Int) {
    // removeAt runs first, so toPosition indexes the shortened list. For example, moving 0 to 2 in
    // [A,B,C] gives [B,C,A].
    adapter.items.add(toPosition, adapter.items.removeAt(fromPosition))
    itemsChanged()
    adapter.notifyItemMoved(fromPosition, toPosition)
  }

  fun notifyItemRangeUpdate(position: Int, data: ReadableArray?) {
    val items = parseItems(data)
    // Overwrites in place, so position plus the item count must stay within the existing list.
    items.forEachIndexed { i, item -> adapter.items[position + i] = item }
    itemsChanged()
    adapter.notifyItemRangeChanged(position, items.size)
  }

  fun notifyItemRangeDelete(position: Int, size: Int) {
    // Removes at the same index each time, because every removal shifts the next item down. For
    // example, position 1 with size 2 on [A,B,C,D] leaves [A,D].
    repeat(size) { adapter.items.removeAt(position) }
    itemsChanged()
    adapter.notifyItemRangeRemoved(position, size)
  }

  fun notifyItemRangeInserted(position: Int, data: ReadableArray?) {
    val items = parseItems(data)
    adapter.items.addAll(position, items)
    itemsChanged()
    adapter.notifyItemRangeInserted(position, items.size)
  }

  /** Shows the refresh spinner and tells the page to refresh, as a pull does. */
  fun onPullRefreshStart() {
    // Cancels any delayed end left by an earlier stop, so it cannot hide this new spinner.
    removeCallbacks(refreshEndRunnable)
    refreshLayout.isRefreshing = true
    sendPullRefreshEvent(context)
  }

  /** The page finished refreshing: the spinner stays loadingTime seconds (at most 5) more. */
  fun onPullRefreshStop() {
    removeCallbacks(refreshEndRunnable)
    // A loadingTime of 2 posts the end after 2000 ms. A value of 0 ends it on the next
    // message-loop pass.
    postDelayed(refreshEndRunnable, loadingTime * 1000L)
  }

  /** Gives the bottom loading row its new state and text as props of its React component. */
  fun notifyBottomLoadingState(state: Int, text: String) {
    val position = adapter.items.indexOfLast { it.module == "KdsBottomLoadingView" }
    // If no bound holder is found for the last loading row's position, the call returns without
    // effect.
    val holder = recycleView.findViewHolderForAdapterPosition(position) as? KdsViewHolder ?: return
    // Replacing appProperties hands the new props to that row's React root.
    holder.getRootView()?.appProperties = Bundle().apply {
      putInt("kdsListViewId", mKdsListViewId)
      putInt("state", state)
      putString("text", text)
    }
  }

  /** Binds every row again. */
  fun notifyListReload() {
    adapter.notifyDataSetChanged()
  }

  /**
   * Each span invalidation also calls relayoutAndRecycleCells. That forces the RecyclerView to
   * relayout and drops extra header wrappers.
   */
  inner class KdsStaggeredGridLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    override fun invalidateSpanAssignments() {
      TankLog.logInfo("Tank invalidateSpanAssignments :: ")
      super.invalidateSpanAssignments()
      relayoutAndRecycleCells()
    }
  }
}
