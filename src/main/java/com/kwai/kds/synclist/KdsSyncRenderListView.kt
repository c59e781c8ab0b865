/*
 * Hosts a React Native list as a native RecyclerView. The RecyclerView sits inside a
 * pull-to-refresh layout, with a header overlay drawn above it. Commands and props from JavaScript
 * are forwarded to the list adapter, the scroll listener, or a layout manager chosen at runtime,
 * and events go back to JavaScript under this view's tag. The init block builds the adapter and
 * the view tree and registers host and fragment lifecycle listeners. Those listeners track two
 * pause/resume states, which decide when cell-click counts are reported and when item roots and
 * the adapter are torn down.
 */
package com.kwai.kds.synclist

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.react.ReactApplication
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.FragmentLifecycleEventListener
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.kwai.library.widget.refresh.KwaiRefreshView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kwai.library.widget.refresh.path.LoadingStyle
import reactengine.ReactEngineProvider
import com.kwai.kds.list.attachedReactRoots
import com.kwai.kds.list.setMultiReactRootViewDispatcherFilter
import kds.synclist.adapter.KdsBaseListView
import kds.synclist.adapter.KdsDebugConfig
import app.kds.list.KdsRefreshLayout as KdsPullRefreshLayout
import app.kds.list.KdsRecyclerView
import kds.synclist.adapter.KdsScrollListener
import kds.synclist.adapter.KdsSyncListAdapter
import kds.synclist.adapter.ListItemRootView
import kds.synclist.adapter.ListItemWrapperView
import kds.synclist.adapter.TankLog
import listcache.KdsRecycledViewPool
import listcache.KdsViewCacheExtension
import logging.Logger2
import report.KdsReporter
import uimanager.KdsNodeWrapper
import uimanager.NodeWrapperRegistry
import java.lang.ref.WeakReference

/**
 * The constructor takes the bundle id, component name and version code only so they can be sent in
 * click reports. The context must be a ThemedReactContext: the init block casts it to
 * ReactContext, and findReactInstanceManager casts it to ThemedReactContext.
 */
@SuppressLint("ViewConstructor")
class KdsSyncRenderListView(
  context: Context, val currentBundleId: String,
  val componentName: String, val versionCode: String
) : KdsBaseListView(context) {

  /**
   * Assigned in the init block before any other code uses it. Every setter that forwards to the
   * adapter depends on that order.
   */
  lateinit var mKdsListViewAdapter: KdsSyncListAdapter
  /**
   * Only used in onHostDestroy, where it picks out the item root views that belong to this list
   * and must be destroyed.
   */
  var mKdsListViewId = 0
  /**
   * Chooses whether the next relayout adds or removes one pixel. relayout flips it after each
   * call.
   */
  private var layoutFlipped = true
  /**
   * Sent as the path field of click reports. It starts as "enter" and becomes "resume" after the
   * first fragment or host pause, so later reports are told apart from the first visit.
   */
  private var path = "enter"
  /**
   * The fragment and host states are kept apart; isResumed is true only when both are RESUME.
   */
  private var fragmentLifeStyle: LifeStyle = LifeStyle.RESUME
  private var hostLifeStyle: LifeStyle = LifeStyle.RESUME
  /**
   * Included in every click report. This file only reads it.
   */
  var firstScreenRenderTime = 0L
  /**
   * Sent with each click report and reset to 0 after reports made on pause or host destroy. The
   * fragment-destroy report leaves it unchanged.
   */
  var cellClickTimes = 0
  private var hasLoaded = false
  /**
   * The list itself. It is laid out below headerViewLayout inside contentLayout, so the header
   * draws on top of it.
   */
  val recycleView: RecyclerView = KdsRecyclerView(context)
  val headerViewLayout = FrameLayout(context)
  private val contentLayout = FrameLayout(context)
  private val refreshLayout = KdsPullRefreshLayout(context)
  /**
   * Receives the RecyclerView scroll callbacks and sends visibility, scroll and bottom-loading
   * events. It gets its tag in setId.
   */
  private val scrollListener = KdsScrollListener(reactContext)
  /**
   * Target tag for the onPullRefresh and onCreateEnd events. It stays View.NO_ID until setId runs.
   */
  private var reactTag = View.NO_ID
  /**
   * Seconds the refresh spinner stays after finishPullRefresh, clamped to 5 in
   * setPullRefreshLoadingTime.
   */
  private var refreshLoadingTime = 0

  /**
   * Unlike the host listener, this one is registered on the enclosing ReactRootView. That happens
   * on attach in the init block, and it is removed on detach or on fragment destroy.
   */
  private var fragmentLifecycleListener: FragmentLifecycleEventListener = object : FragmentLifecycleEventListener {
    override fun onFragmentResume() {
      fragmentLifeStyle = LifeStyle.RESUME
      Logger2.info(
        TAG,
        "KdsSyncRenderList onFragmentResume tag:$reactTag"
      )
    }

    override fun onFragmentDestroy() {
      // The report is sent before the state changes to DESTROY, because isResumed must still see
      // RESUME.
      if (isResumed()) {
        reportCellClick()
      }
      Logger2.info(
        TAG,
        "KdsSyncRenderList onFragmentDestroy tag:$reactTag"
      )
      fragmentLifeStyle = LifeStyle.DESTROY
      reactRootView?.removeFragmentLifecycleEventListener(this)
    }

    override fun onFragmentPause() {
      // Only a pause that follows a resumed state reports and clears the count. A second pause in
      // a row finds the state already PAUSE and sends nothing.
      if (isResumed()) {
        reportCellClick()
        cellClickTimes = 0
      }
      fragmentLifeStyle = LifeStyle.PAUSE
      path = "resume"
      Logger2.info(
        TAG,
        "KdsSyncRenderList onFragmentPause tag:$reactTag"
      )
    }
  }

  /**
   * Registered in the init block. It is removed on host destroy or when the view detaches from the
   * window.
   */
  private var hostLifecycleListener: LifecycleEventListener = object : LifecycleEventListener {
    override fun onHostResume() {
      hostLifeStyle = LifeStyle.RESUME
      Logger2.info(
        TAG,
        "KdsSyncRenderList onHostResume tag:$reactTag"
      )
    }

    override fun onHostPause() {
      if (isResumed()) {
        reportCellClick()
        cellClickTimes = 0
      }
      hostLifeStyle = LifeStyle.PAUSE
      path = "resume"
      Logger2.info(
        TAG,
        "KdsSyncRenderList onHostPause tag:$reactTag"
      )
    }

    override fun onHostDestroy() {
      // Many item root views can be attached to one instance manager, so only those whose list id
      // equals mKdsListViewId are destroyed. Roots of other lists stay untouched.
      findReactInstanceManager().attachedReactRoots()?.forEach { view ->
        if (view is ListItemRootView) {
          if (view.getKdsListViewId() == mKdsListViewId) {
            view.destroy()
          }
        }
      }
      // Turns off the dispatcher filter that the init block turned on for this catalyst instance.
      reactContext.catalystInstance.setMultiReactRootViewDispatcherFilter(false)
      Logger2.info(
        TAG,
        "KdsSyncRenderList onHostDestroy tag:$reactTag"
      )
      mKdsListViewAdapter.destory()
      if (isResumed()) {
        reportCellClick()
        cellClickTimes = 0
      }
      hostLifeStyle = LifeStyle.DESTROY
      reactContext.removeLifecycleEventListener(this)
    }
  }

  /**
   * Fetched from the context on each access, not cached.
   */
  val rctEventEmitter: RCTEventEmitter
    get() = (context as ReactContext).getJSModule(RCTEventEmitter::class.java)

  /**
   * Walks up the parent chain until it reaches a ReactRootView, so this view must be nested inside
   * one.
   */
  val reactRootView: ReactRootView?
    get() {
      var parentView: ViewGroup = this
      while (parentView !is ReactRootView) {
        parentView = parentView.parent as ViewGroup
      }
      return parentView
    }

  val reactContext: ReactContext get() = context as ReactContext

  enum class LifeStyle {
    PAUSE, RESUME, DESTROY
  }

  /**
   * Tries three sources in order and stops at the first non-null manager. They are the
   * ReactApplication's native host, then the engine for this context's ReactApplicationContext,
   * then the default engine for null. If all three give null, it throws
   * UnsupportedOperationException.
   */
  fun findReactInstanceManager(): ReactInstanceManager {
    val application = reactContext.currentActivity?.application
    var manager: ReactInstanceManager? =
      (application as? ReactApplication)?.reactNativeHost?.reactInstanceManager
    val reactApplicationContext: ReactApplicationContext =
      (reactContext as ThemedReactContext).getReactApplicationContext()
    if (manager == null) {
      manager = ReactEngineProvider.getEngine(reactApplicationContext)?.reactInstanceManager
    }
    if (manager == null) {
      manager = ReactEngineProvider.getEngine(null)?.reactInstanceManager
    }
    return manager ?: throw UnsupportedOperationException("Sorry, We can't get valid reactInstanceManager ")
  }

  override fun startPullRefresh() {
    // A second call while the spinner is showing is rejected, so JavaScript gets at most one
    // onPullRefresh per refresh.
    if (refreshLayout.isRefreshing()) {
      TankLog.error("Tank ::: startPullRefresh error It's Refreshing")
      return
    }
    refreshLayout.setRefreshing(true)
    sendPullRefreshEvent(context)
    TankLog.info("Tank ::: startPullRefresh")
  }

  override fun finishPullRefresh() {
    TankLog.debug("onPullRefreshComplete")
    // getHandler is null while the view is not attached to a window; then the spinner is hidden at
    // once. Otherwise hiding is delayed, e.g. a loading time of 3 gives 3000 ms.
    if (handler != null) {
      handler.postDelayed(hideRefreshRunnable, refreshLoadingTime * 1000L)
    } else {
      refreshLayout.setRefreshing(false)
    }
    // Runs right away, not after the spinner hides, so visibility events reflect the list as soon
    // as loading is done.
    scrollListener.reportVisibleChange()
  }

  /**
   * The adapter's flag stops repeat requests once the bottom view is shown.
   */
  fun showBottomLoadingView() {
    if (mKdsListViewAdapter.bottomLoadingShown) {
      return
    }
    // A new Handler() binds to the calling thread's looper, so the check runs on a later pass of
    // that loop.
    Handler().post {
      // Only when the list is both scrolling and inside a layout pass is the call posted again.
      // The call re-checks the shown flag and waits one more turn. In every other state the
      // adapter shows the view at once.
      if (recycleView.scrollState != 0 && recycleView.isComputingLayout) {
        showBottomLoadingView()
      } else {
        mKdsListViewAdapter.showBottomLoadingView()
      }
    }
  }

  override fun notifyReloadData() {
    mKdsListViewAdapter.onReloadData()
  }

  /**
   * Sends the counters and identity fields for this list and logs the same values. Callers decide
   * when to reset cellClickTimes.
   */
  fun reportCellClick(){
    KdsReporter.report(
      "kds_sync_list_cell_click_report",
      mapOf(
        "path:" to path,
        "bundleId:" to currentBundleId,
        "componentName" to componentName,
        "versionConde" to versionCode,
        "cellClickTimes" to cellClickTimes,
        "firstScreenRenderTime" to firstScreenRenderTime,
      ))
    Logger2.info(TAG,
      "KdsSyncRenderList cellClickReport path:$path, bundleId:$currentBundleId, versionCode:$versionCode, cellClickTimes:$cellClickTimes, componentName:$componentName")
  }

  override fun notifyBottomLoadingState(state: Int, message: String?) {
    scrollListener.notifyBottomLoadingState(state, message)
  }

  override fun setData(data: ReadableArray, nodeWrapper: KdsNodeWrapper, nodeWrapperRegistry: NodeWrapperRegistry) {
    mKdsListViewAdapter.setData(data, nodeWrapper, nodeWrapperRegistry)
  }

  override fun scrollByOffset(args: ReadableArray) {
    // args holds integer x and y pixel offsets. They scroll this container's own content, not the
    // RecyclerView, and relayout follows so the list is laid out against the new position.
    scrollBy(args.getInt(0), args.getInt(1))
    relayout()
  }

  fun relayout() {
    // Example: with bottom 1000, one call sets 1001 and the next sets 1000 again. The size never
    // drifts by more than one pixel.
    TankLog.debug("Tank refreshLayout :: layout b (${left} ${recycleView.top} ${right} ${recycleView.bottom}) ")
    //每次交替 +1/-1 调整 bottom，强制列表重新布局
    bottom = if (layoutFlipped) bottom + 1 else bottom - 1
    // The RecyclerView is laid out in this view's local coordinates. Its width is right minus
    // left, and its height runs from its current top to the new bottom minus top.
    recycleView.layout(0,
      recycleView.top,
      right - left,
      bottom - top)
    TankLog.debug("Tank refreshLayout :: layout a (${recycleView.left} ${recycleView.top} ${recycleView.right} ${recycleView.bottom}) ")
    // Stale header copies are dropped after each forced layout, so the header shows only what is
    // current.
    modifyStickItemView()
    layoutFlipped = !layoutFlipped
  }

  private fun modifyStickItemView() {
    TankLog.debug("Tank modifyStickItemView childCount: ${headerViewLayout.childCount}")
    val childCount = headerViewLayout.childCount
    // Counts down so removing a child does not shift the indexes still to be visited. It stops at
    // index 1, so the first child is always kept, whatever its type.
    for (i in childCount - 1 downTo 1) {
      try {
        val child: View? = headerViewLayout.getChildAt(i) as? ListItemWrapperView
        if (null != child) {
          headerViewLayout.removeView(child)
        }
      } catch (e: Exception) {
      }
    }
  }

  /**
   * Posted by finishPullRefresh. It is a field, so every post uses the same runnable.
   */
  private val hideRefreshRunnable = Runnable {
    refreshLayout.setRefreshing(false)
  }

  /**
   * The context parameter is the one cast to ReactContext, not the view's own context, so callers
   * must pass a ReactContext.
   */
  fun sendPullRefreshEvent(context: Context?) {
    (context as ReactContext).getJSModule(RCTEventEmitter::class.java).receiveEvent(
      reactTag, "onPullRefresh", null)
  }

  /**
   * The same tag goes to the scroll listener and the adapter. That way events from all three reach
   * the same JavaScript component.
   */
  override fun setId(id: Int) {
    super.setId(id)
    reactTag = id
    scrollListener.viewTag = id
    mKdsListViewAdapter.viewTag = id
  }

  override fun setKdsListViewId(id: Int) {
    mKdsListViewId = id
  }

  override fun setPullRefreshLoadingTime(time: Int) {
    // Caps the delay at 5 seconds. For example, 8 becomes 5, while 3 stays 3.
    refreshLoadingTime = if (time > 5) 5 else time
  }

  /**
   * Nested-scroll and touch checks defer to the inner RecyclerView, because this container does
   * not scroll the list itself.
   */
  override fun canScrollVertically(direction: Int): Boolean {
    return recycleView.canScrollVertically(direction)
  }

  override fun canScrollHorizontally(direction: Int): Boolean {
    return recycleView.canScrollHorizontally(direction)
  }

  override fun scrollToStart(args: ReadableArray) {
    // An empty list ignores the command; scrollToIndex instead throws on any out-of-range index.
    val itemCount = mKdsListViewAdapter.itemCount

    val result = itemCount > 0
    if (!result) {
      return
    }
    val animate = args.getBoolean(0)
    if (animate) {
      recycleView.smoothScrollToPosition(0)
    } else {
      // Only the instant path calls relayout; the smooth scroll is left to lay itself out frame by
      // frame.
      recycleView.scrollToPosition(0)
      relayout()
    }
  }

  override fun scrollToEnd(args: ReadableArray) {
    val itemCount = mKdsListViewAdapter.itemCount
    val animate = args.getBoolean(0)

    val result = itemCount > 0
    if (!result) {
      return
    }
    if (animate) {
      recycleView.smoothScrollToPosition(itemCount - 1)
    } else {
      recycleView.scrollToPosition(itemCount - 1)
      relayout()
    }
  }

  override fun scrollToIndex(args: ReadableArray) {
    val itemCount = mKdsListViewAdapter.itemCount
    val animate = args.getBoolean(0)
    val index = args.getInt(1)
    val viewOffset: Double = args.getDouble(2)
    // The range check runs before any scroll. An empty list therefore always throws here.
    if (index<0||itemCount<=index) {
      throw IllegalArgumentException("Tank scrollToIndex $index is fail max count is $itemCount")
    }
    // An offset of 0 scrolls the item to its default position. Any other offset is turned into
    // pixels below.
    if (viewOffset == 0.0) {
      if (animate) {
        recycleView.smoothScrollToPosition(index)
      } else {
        recycleView.scrollToPosition(index)
        relayout()
      }
    } else {
      // The offset is a fraction of the item's own size along the scroll axis. Example: viewOffset
      // 0.5 with screenHeight 200 passes -100 in a vertical list, so the item's start sits 100 px
      // above the list's start and half the item is scrolled out.
      val curItemMaxHeight = mKdsListViewAdapter.getItemSize(index).screenHeight
      val curItemMaxWidth = mKdsListViewAdapter.getItemSize(index).screenWidth
      val layoutManager = recycleView.layoutManager
      if (layoutManager is StaggeredGridLayoutManager) {
        if (layoutManager.orientation == StaggeredGridLayoutManager.VERTICAL) {
          layoutManager.scrollToPositionWithOffset(index,
            -(viewOffset * curItemMaxHeight).toInt())
        } else {
          layoutManager.scrollToPositionWithOffset(index,
            -(viewOffset * curItemMaxWidth).toInt())
        }
      } else if (layoutManager is GridLayoutManager) {
        if (layoutManager.orientation == GridLayoutManager.VERTICAL) {
          layoutManager.scrollToPositionWithOffset(index,
            -(viewOffset * curItemMaxHeight).toInt())
        } else {
          layoutManager.scrollToPositionWithOffset(index,
            -(viewOffset * curItemMaxWidth).toInt())
        }
      } else if (layoutManager is LinearLayoutManager) {
        if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
          layoutManager.scrollToPositionWithOffset(index,
            -(viewOffset * curItemMaxHeight).toInt())
        } else {
          layoutManager.scrollToPositionWithOffset(index,
            -(viewOffset * curItemMaxWidth).toInt())
        }
      }
      // Unlike the zero-offset case, a relayout follows here for all layout managers, and no
      // smooth scroll is used.
      relayout()
    }
  }

  override fun setEnablePullRefresh(bool: Boolean) {
    // Refresh starts disabled in the init block and is only turned on through this prop.
    refreshLayout.isEnabled = bool
  }

  override fun setEnableOnCreateEnd(enable: Boolean) {
    // Sends the event when called with true and does nothing with false.
    if (enable) {
      rctEventEmitter.receiveEvent(reactTag, "onCreateEnd", null)
    }
  }

  override fun setEnableVisibleChange(bool: Boolean) {
    scrollListener.enableVisibleChange = bool
  }

  override fun setEnableOnScroll(bool: Boolean) {
    scrollListener.enableOnScroll = bool
  }

  override fun setEnableOnScrollStart(bool: Boolean) {
    scrollListener.enableOnScrollStart = bool
  }

  override fun setEnableOnScrollEnd(bool: Boolean) {
    scrollListener.enableOnScrollEnd = bool
  }

  override fun setEnableOnReloadEnd(bool: Boolean) {
    // This flag lives in the adapter, not the scroll listener, because reload completion is
    // signalled from the adapter.
    mKdsListViewAdapter.enableOnReloadEnd = bool
  }

  override fun setDebug(bool: Boolean) {
    KdsDebugConfig.setDebug(bool)
  }

  override fun setImageLoadPauseOnScrolling(bool: Boolean) {
    scrollListener.imageLoadPauseOnScrolling = bool
  }

  override fun setItemCacheSize(maxCache: Int) {
    recycleView.setItemViewCacheSize(maxCache)
  }

  override fun setPullRefreshStyle(integer: Int?) {
    val refreshView = refreshLayout.refreshView
    if (refreshView is KwaiRefreshView) {
      // Values 0 and 3 both give the gray style. Any other value, including null, leaves the
      // current style as it is.
      if (integer == 0)
        refreshView.setLoadingStyle(LoadingStyle.GRAY)
      else if (integer == 1)
        refreshView.setLoadingStyle(LoadingStyle.GRADIENT)
      else if (integer == 2)
        refreshView.setLoadingStyle(LoadingStyle.WHITE)
      else if (integer == 3)
        refreshView.setLoadingStyle(LoadingStyle.GRAY)
      else if (integer == 4)
        refreshView.setLoadingStyle(LoadingStyle.GRAY_DARK)
    }
  }

  override fun setReachedEndSize(endSize: Int) {
    scrollListener.reachedEndSize = endSize
  }

  override fun setScrollEventThrottle(throttleTime: Int) {
    scrollListener.scrollEventThrottle = throttleTime
  }

  override fun setEnableBottomLoadingView(bool: Boolean) {
    // The scroll listener and the adapter each keep their own copy of the flag, so both are set
    // together.
    scrollListener.enableBottomLoadingView = bool
    mKdsListViewAdapter.enableBottomLoadingView = bool
  }

  override fun setItemHeight(itemHeight: Int) {
    // Zero or negative heights are ignored, and the adapter keeps its previous value.
    if (itemHeight <= 0) {
      return
    }
    mKdsListViewAdapter.itemHeight = itemHeight
  }

  /**
   * Until this runs the RecyclerView has no layout manager, and RecyclerView does not lay out
   * children without one. Missing keys fall back to the defaults below. Orientation 1 is the
   * vertical constant of the RecyclerView layout managers.
   */
  override fun setLayoutManager(readableMap: ReadableMap) {
    var layoutStyle = LAYOUT_LINEAR
    var orientation = 1
    var heightStyle = 1
    var spanCount = 1

    if (readableMap.hasKey("layoutStyle")) {
      layoutStyle = readableMap.getInt("layoutStyle")
    }
    if (readableMap.hasKey("orientation")) {
      orientation = readableMap.getInt("orientation")
    }
    if (readableMap.hasKey("heightStyle")) {
      heightStyle = readableMap.getInt("heightStyle")
    }
    if (readableMap.hasKey("spanCount")) {
      spanCount = readableMap.getInt("spanCount")
    }
    mKdsListViewAdapter.spanCount = spanCount
    // Any layoutStyle other than 1, 2 or 3 throws, and the current layout manager stays in place.
    when (layoutStyle) {
      LAYOUT_LINEAR -> {
        recycleView.layoutManager =
          KdsLinearLayoutManager(context, orientation, false).apply {
            initialPrefetchItemCount = 4
            isItemPrefetchEnabled = true
          }
      }
      LAYOUT_STAGGER -> {
        recycleView.layoutManager =
          KdsStaggeredGridLayoutManager(spanCount, orientation).apply {
            // With no gap handling, items are never moved between spans to fill gaps after
            // scrolling.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            isItemPrefetchEnabled = true
          }
        recycleView.layoutAnimation = null
        recycleView.animation = null
        // Only the staggered branch sets these flags to true. No branch here sets them back to
        // false.
        mKdsListViewAdapter.staggeredLayout = true
        scrollListener.staggeredLayout = true
      }
      LAYOUT_GRID -> {
        recycleView.layoutManager =
          KdsGridLayoutManager(context, spanCount, orientation, false).apply {
            initialPrefetchItemCount = 4
            // Each position's span width comes from the adapter. A full-width row reports
            // spanCount, while a single cell reports 1.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
              override fun getSpanSize(
                position: Int
              ): Int {
                return mKdsListViewAdapter.getItemViewSpanSize(position)
              }
            }
            isItemPrefetchEnabled = true
          }
      }
      else -> {
        throw UnSupportStyleException()
      }
    }
    mKdsListViewAdapter.spanCount = spanCount
    setHeightStyle(heightStyle)
  }

  fun setHeightStyle(heightStyle: Int) {
    mKdsListViewAdapter.heightStyle = heightStyle
  }

  fun isResumed(): Boolean {
    return fragmentLifeStyle == LifeStyle.RESUME && hostLifeStyle == LifeStyle.RESUME
  }

  /**
   * The inner layout managers catch IndexOutOfBoundsException during layout and scroll. They log
   * it and return 0 pixels scrolled, so a data change during a pass drops that pass without
   * crashing.
   */
  inner class KdsStaggeredGridLayoutManager(spanCount: Int, orientation: Int) : StaggeredGridLayoutManager(spanCount, orientation) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
      try {
        super.onLayoutChildren(recycler, state)
      }catch (e: IndexOutOfBoundsException){
        TankLog.info("KdsSyncList KdsStaggeredGridLayoutManager onLayoutChildren IndexOutOfBoundsException")
      }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
      return try {
        super.scrollVerticallyBy(dy, recycler, state)
      } catch (e: IndexOutOfBoundsException) {
        TankLog.info("KdsSyncList KdsStaggeredGridLayoutManager scrollVerticallyBy IndexOutOfBoundsException")
        0
      }
    }
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
      return try {
        super.scrollHorizontallyBy(dx, recycler, state)
      } catch (e: IndexOutOfBoundsException) {
        TankLog.info("KdsSyncList KdsStaggeredGridLayoutManager scrollHorizontallyBy IndexOutOfBoundsException")
        0
      }
    }

    /**
     * Every time span assignments are reset, the list is also forced through relayout.
     */
    override fun invalidateSpanAssignments() {
      super.invalidateSpanAssignments()
      relayout()
    }
  }

  inner class KdsGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
      try {
        super.onLayoutChildren(recycler, state)
      }catch (e: IndexOutOfBoundsException){
        TankLog.info("KdsSyncList KdsGridLayoutManager onLayoutChildren IndexOutOfBoundsException")
      }
    }
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
      return try {
        super.scrollVerticallyBy(dy, recycler, state)
      } catch (e: IndexOutOfBoundsException) {
        TankLog.info("KdsSyncList KdsGridLayoutManager scrollVerticallyBy IndexOutOfBoundsException")
        0
      }
    }
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
      return try {
        super.scrollHorizontallyBy(dx, recycler, state)
      } catch (e: IndexOutOfBoundsException) {
        TankLog.info("KdsSyncList KdsGridLayoutManager scrollHorizontallyBy IndexOutOfBoundsException")
        0
      }
    }

    override fun scrollToPosition(position: Int) {
      try {
        super.scrollToPosition(position)
        // The render request runs only if the scroll call returned without an exception.
        mKdsListViewAdapter.requestRender(true)
      }catch (e: IndexOutOfBoundsException){
        TankLog.info("KdsSyncList KdsGridLayoutManager scrollToPosition")
      }
    }

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
      try {
        super.scrollToPositionWithOffset(position, offset)
        mKdsListViewAdapter.requestRender(true)
      }catch (e: IndexOutOfBoundsException){
        TankLog.info("KdsSyncList KdsGridLayoutManager scrollToPositionWithOffset")
      }
    }
  }

  /**
   * This manager catches any Exception in layout and vertical scroll, but only
   * IndexOutOfBoundsException in horizontal scroll.
   */
  inner class KdsLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
      try {
        super.onLayoutChildren(recycler, state)
      }catch (e: Exception){
        TankLog.info("KdsSyncList KdsLinearLayoutManager onLayoutChildren IndexOutOfBoundsException")
      }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
      return try {
        super.scrollVerticallyBy(dy, recycler, state)
      } catch (e: Exception) {
        TankLog.info("KdsSyncList KdsLinearLayoutManager scrollVerticallyBy IndexOutOfBoundsException")
        0
      }
    }
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
      return try {
        super.scrollHorizontallyBy(dx, recycler, state)
      } catch (e: IndexOutOfBoundsException) {
        TankLog.info("KdsSyncList KdsLinearLayoutManager scrollHorizontallyBy IndexOutOfBoundsException")
        0
      }
    }
  }

  class UnSupportStyleException :
    RuntimeException("UnSupport Layout Style Exception, current version only Support(LinearLayout、StaggeredGrid) ！！")

  companion object {
    private const val LAYOUT_LINEAR = 1
    private const val LAYOUT_STAGGER = 2
    private val LAYOUT_GRID = 3
    private val TAG = "ReactNativeList"
  }

  /**
   * Runs after all property initializers above, so the listeners, scrollListener and
   * hideRefreshRunnable already exist when they are wired here.
   */
  init {
    mKdsListViewAdapter = KdsSyncListAdapter(context as ReactContext, findReactInstanceManager(), currentBundleId)
    refreshLayout.layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT)
    // With no item animator and no layout animation, item changes and forced relayouts apply at
    // once and do not animate.
    recycleView.itemAnimator = null
    recycleView.layoutAnimation = null
    recycleView.setHasFixedSize(true)
    recycleView.isNestedScrollingEnabled = false
    recycleView.layoutParams = RecyclerView.LayoutParams(
      RecyclerView.LayoutParams.MATCH_PARENT,
      RecyclerView.LayoutParams.MATCH_PARENT)
    scrollListener.attachList(this)
    recycleView.addOnScrollListener(scrollListener)
    recycleView.adapter = mKdsListViewAdapter
    recycleView.clipChildren = false
    recycleView.setItemViewCacheSize(20)
    // One cache extension is shared with the recycled view pool. Both hold this list only through
    // a weak reference.
    val cacheExtension = KdsViewCacheExtension(WeakReference(this))
    recycleView.setViewCacheExtension(cacheExtension)
    recycleView.setRecycledViewPool(
      KdsRecycledViewPool(WeakReference(this),
        cacheExtension)
    )
    mKdsListViewAdapter.attachListView(this)
    // The header overlay stays hidden until other code shows it. Its height wraps its content.
    headerViewLayout.visibility = View.GONE
    headerViewLayout.animation = null
    headerViewLayout.layoutAnimation = null
    headerViewLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.WRAP_CONTENT)
    contentLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.MATCH_PARENT)
    contentLayout.addView(recycleView)
    contentLayout.addView(headerViewLayout)
    refreshLayout.addView(contentLayout)
    addView(refreshLayout)
    refreshLayout.isEnabled = false
    // Handles pulls made by the user; startPullRefresh sends the same event for pulls started from
    // code.
    refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
      override fun onRefresh() {
        sendPullRefreshEvent(context)
        TankLog.info("Tank KdsRecycleListView :: pullRefresh ")
      }
    })

    val catalystInstance = reactContext.catalystInstance
    // Turned on for every list created. onHostDestroy turns it off again.
    catalystInstance.setMultiReactRootViewDispatcherFilter(true)
    reactContext.addLifecycleEventListener(hostLifecycleListener)
    // The fragment listener can only be added once this view is attached, because reactRootView
    // walks the parent chain, which is not there before attach.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
        reactRootView?.addFragmentLifecycleEventListener(fragmentLifecycleListener)
      }

      override fun onViewDetachedFromWindow(v: View) {
        reactRootView?.removeFragmentLifecycleEventListener(fragmentLifecycleListener)
        reactContext.removeLifecycleEventListener(hostLifecycleListener)
      }
    })
    //通过反射将 RecyclerView 的 fling 速度阈值调小为原来的 0.4 倍
    try {
      // Looks up the field on the superclass of the RecyclerView's runtime class, since it is
      // declared there.
      val field = recycleView::class.java.superclass?.getDeclaredField("mMaxFlingVelocity")
      field?.let{
        it.isAccessible = true
        val mMaxFlingVelocity = (recycleView.maxFlingVelocity * 0.4).toInt()
        it[recycleView] = mMaxFlingVelocity
      }
    } finally {
      TankLog.debug("Tank change recycle mMaxFlingVelocity ")
    }
  }
}
