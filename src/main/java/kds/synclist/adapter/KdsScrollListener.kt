/*
 * Turns RecyclerView scroll callbacks into React Native events sent to viewTag, each gated by its
 * enable flag. It sums onScrolled deltas into the reported offset, keeps the last visible range
 * for onVisibleChange, fires onReachedEnd once per item count and can pause Fresco while
 * scrolling. The list is reached only through the weak reference that attachList sets; before that
 * call, or once the list is collected, the list-side steps (touch interception, visible range,
 * bottom loading cell) are skipped.
 */
package kds.synclist.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.PixelUtil
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.kwai.kds.synclist.KdsSyncRenderListView
import java.lang.ref.WeakReference

/**
 * Scroll events of the sync-render list to JS (start, scrolling, end, visible change, reached end)
 * and the bottom loading cell while JS loads more.
 */
class KdsScrollListener(private val reactContext: ReactContext) : RecyclerView.OnScrollListener() {
  /**
   * -1 means no target view: sendEvent drops every event until a real tag is set.
   */
  var viewTag = -1
  var enableVisibleChange = false
  var enableOnScroll = false
  var enableOnScrollStart = false
  var enableOnScrollEnd = false
  var imageLoadPauseOnScrolling = false
  /**
   * How close the last visible cell may be to the end for onReachedEnd to fire: with 10 items,
   * last visible 8 and size 1, 10 - 1 - 8 = 1 ≤ 1 fires.
   */
  var reachedEndSize = 1
  /**
   * Minimum milliseconds between onScrolling events; 0 sends one for every onScrolled call.
   */
  var scrollEventThrottle = 0
  var enableBottomLoadingView = false
  var staggeredLayout = false

  private var listRef: WeakReference<KdsSyncRenderListView>? = null
  /**
   * Running pixel sums of all onScrolled deltas; they are never reset here.
   */
  private var offsetX = 0
  private var offsetY = 0
  private var lastScrollEventTime = 0L
  /**
   * -1 before any report, so the first real visible range counts as a change.
   */
  private var firstVisible = -1
  private var lastVisible = -1
  /**
   * The item count that last fired onReachedEnd; -1 lets the next count fire.
   */
  private var reachedEndCount = -1
  /**
   * Whether this listener last paused Fresco, so each pause or resume call goes out once per
   * change.
   */
  private var imagesPaused = false

  fun attachList(list: KdsSyncRenderListView) {
    listRef = WeakReference(list)
  }

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    // True only while settling after a fling; dragging and idle both clear it.
    listRef?.get()?.listState?.interceptTouchEvent = newState == RecyclerView.SCROLL_STATE_SETTLING
    if (newState == RecyclerView.SCROLL_STATE_DRAGGING && enableOnScrollStart) {
      sendEvent("onScrollStart", offsetMap())
    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      if (enableOnScrollEnd) {
        sendEvent("onScrollEnd", offsetMap())
      }
      reportVisibleChange()
    }
    // Pause while the list is not idle and the flag is set; Fresco is called only once it has been
    // initialized, and imagesPaused changes only then.
    val pause = imageLoadPauseOnScrolling && newState != RecyclerView.SCROLL_STATE_IDLE
    if (pause != imagesPaused && Fresco.hasBeenInitialized()) {
      imagesPaused = pause
      if (pause) Fresco.getImagePipeline().pause() else Fresco.getImagePipeline().resume()
    }
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    offsetX += dx
    offsetY += dy
    val now = System.currentTimeMillis()
    if (enableOnScroll && now - lastScrollEventTime >= scrollEventThrottle) {
      lastScrollEventTime = now
      sendEvent("onScrolling", offsetMap())
    }
    // Layout managers other than linear or staggered grid stop here, after the onScrolling event.
    val range = visibleRange(recyclerView.layoutManager) ?: return
    var count = recyclerView.adapter?.itemCount ?: 0
    val adapter = listRef?.get()?.mKdsListViewAdapter
    // The bottom loading cell is not data, so it is left out of the count sent to JS.
    if (adapter != null && adapter.bottomLoadingShown && count > 0) {
      count--
    }
    // One onReachedEnd per item count, once the last visible cell is within reachedEndSize of the end.
    if (count > 0 && count != reachedEndCount && count - 1 - range[1] <= reachedEndSize) {
      // Remembering the count blocks repeats until the count changes or notifyBottomLoadingState
      // resets it.
      reachedEndCount = count
      val end = Arguments.createMap()
      end.putInt("itemCount", count)
      sendEvent("onReachedEnd", end)
      // The loading cell shows at once, before JS answers with more data.
      if (enableBottomLoadingView) {
        listRef?.get()?.showBottomLoadingView()
      }
    }
  }

  /** Sends onVisibleChange when the first or last visible cell changed since the last report. */
  fun reportVisibleChange() {
    // Without an attached list, the saved range is not updated either.
    val recycleView = listRef?.get()?.recycleView ?: return
    val range = visibleRange(recycleView.layoutManager) ?: return
    if (enableVisibleChange && (range[0] != firstVisible || range[1] != lastVisible)) {
      val visible = Arguments.createMap()
      visible.putInt("firstVisible", range[0])
      visible.putInt("lastVisible", range[1])
      sendEvent("onVisibleChange", visible)
    }
    // Saved even when the event is disabled, so enabling it later reports only new changes.
    firstVisible = range[0]
    lastVisible = range[1]
  }

  /** State 1: more data is loading, the bottom loading cell shows; any other state hides it. */
  fun notifyBottomLoadingState(state: Int, message: String?) {
    val list = listRef?.get() ?: return
    if (state == 1 && enableBottomLoadingView) {
      list.showBottomLoadingView()
    } else {
      // Resetting reachedEndCount lets the same item count fire onReachedEnd again once loading
      // ends.
      list.mKdsListViewAdapter.hideLoadingBottomView()
      reachedEndCount = -1
    }
  }

  private fun visibleRange(layoutManager: RecyclerView.LayoutManager?): IntArray? {
    if (layoutManager is LinearLayoutManager) {
      return intArrayOf(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
    }
    if (layoutManager is StaggeredGridLayoutManager) {
      // Spans with no visible cell give -1 and are dropped before the minimum; the last position
      // stays -1 only when every span gives -1.
      val first = layoutManager.findFirstVisibleItemPositions(null).filter { it >= 0 }.minOrNull() ?: -1
      val last = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: -1
      return intArrayOf(first, last)
    }
    return null
  }

  private fun offsetMap(): WritableMap {
    val offset = Arguments.createMap()
    // Sent in density-independent units: 300 px at density 3 becomes 100.
    offset.putDouble("x", PixelUtil.toDIPFromPixel(offsetX.toFloat()).toDouble())
    offset.putDouble("y", PixelUtil.toDIPFromPixel(offsetY.toFloat()).toDouble())
    val event = Arguments.createMap()
    event.putMap("contentOffset", offset)
    return event
  }

  private fun sendEvent(name: String, params: WritableMap?) {
    // Events without a view tag or a live React instance are dropped, not queued.
    if (viewTag == -1 || !reactContext.hasActiveReactInstance()) {
      return
    }
    reactContext.getJSModule(RCTEventEmitter::class.java).receiveEvent(viewTag, name, params)
  }
}
