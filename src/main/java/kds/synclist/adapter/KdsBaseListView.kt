package kds.synclist.adapter

import android.content.Context
import android.widget.FrameLayout
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import uimanager.KdsNodeWrapper
import uimanager.NodeWrapperRegistry

/**
 * The list view that KdsSyncRenderListDataViewManager drives: props, commands and the data the
 * UI manager hands over with the cells' node trees.
 */
abstract class KdsBaseListView(context: Context) : FrameLayout(context) {

  /** State the cells read while they handle touches. */
  class ListState {
    /** Set while the list scrolls: the cells' roots then take the touch from their children. */
    @JvmField
    var interceptTouchEvent = false
  }

  @JvmField
  val listState = ListState()

  /** Whether JS is loading more cells (the bottom loading cell shows meanwhile). */
  var loadingMore = false
    private set

  /** Whether some cell is sticky, so the header layer may show a copy of it. */
  var hasStickyView = false
    private set

  open fun setLoadingMore(loading: Boolean) {
    loadingMore = loading
  }

  open fun setHasStickyView(has: Boolean) {
    hasStickyView = has
  }

  abstract fun setDebug(bool: Boolean)
  abstract fun setItemHeight(itemHeight: Int)
  abstract fun setKdsListViewId(id: Int)
  abstract fun setReachedEndSize(endSize: Int)
  abstract fun notifyBottomLoadingState(state: Int, message: String?)
  abstract fun setImageLoadPauseOnScrolling(bool: Boolean)
  abstract fun notifyReloadData()
  abstract fun scrollToStart(args: ReadableArray)
  abstract fun scrollToEnd(args: ReadableArray)
  abstract fun scrollToIndex(args: ReadableArray)
  abstract fun scrollByOffset(args: ReadableArray)
  abstract fun startPullRefresh()
  abstract fun finishPullRefresh()
  abstract fun setPullRefreshLoadingTime(time: Int)
  abstract fun setItemCacheSize(maxCache: Int)
  abstract fun setScrollEventThrottle(throttleTime: Int)
  abstract fun setEnableVisibleChange(bool: Boolean)
  abstract fun setEnableOnScroll(bool: Boolean)
  abstract fun setEnableOnScrollStart(bool: Boolean)
  abstract fun setEnableOnScrollEnd(bool: Boolean)
  abstract fun setEnableOnReloadEnd(bool: Boolean)
  abstract fun setEnableOnCreateEnd(enable: Boolean)
  abstract fun setEnableBottomLoadingView(bool: Boolean)
  abstract fun setEnablePullRefresh(bool: Boolean)
  abstract fun setPullRefreshStyle(integer: Int?)
  abstract fun setLayoutManager(readableMap: ReadableMap)
  abstract fun setData(data: ReadableArray, nodeWrapper: KdsNodeWrapper, nodeWrapperRegistry: NodeWrapperRegistry)
}
