/*
 * Records startup timing marks for the feed, keeping cache and network loads under separate event
 * names picked by isFromCache. Start, bind and feed-success calls only record a time. Cover
 * success, cover failure and feed failure also finish the track with a named reason, but only when
 * trackTime returns true. A WARM reset removes all ten feed event names after the base reset runs.
 */
package com.kwai.performance.fluency.startup.monitor.tracker

import tracking.MapMarker
import tracking.TrackCallbacks
import tracking.TrackMonitor
import com.kwai.performance.fluency.startup.monitor.tracker.base.Tracker

object FeedTracker : Tracker(), TrackMonitor by MapMarker(), TrackCallbacks {

  //
  //   ================     SideEffect     ==================
  //

  @JvmStatic
  fun onFeedBind(isFromCache: Boolean) {
    // For example, isFromCache true records CACHE_FEED_BIND and false records NETWORK_FEED_BIND.
    trackTime(if (isFromCache) "CACHE_FEED_BIND" else "NETWORK_FEED_BIND")
  }

  @JvmStatic
  fun onFeedCoverRequestStart(isFromCache: Boolean) {
    trackTime(if (isFromCache) "CACHE_FEED_COVER_PRE_REQUEST" else "NETWORK_FEED_COVER_PRE_REQUEST")
  }

  @JvmStatic
  fun onFeedCoverRequestSuccess(isFromCache: Boolean) {
    // Success and failure write the same POST_REQUEST name; only the reason passed to finishTrack
    // tells them apart.
    trackTime(if (isFromCache) "CACHE_FEED_COVER_POST_REQUEST" else "NETWORK_FEED_COVER_POST_REQUEST")
      .takeIf { it }
      ?.let { finishTrack("FEED_COVER_REQUEST_SUCCESS") }
  }

  @JvmStatic
  fun onFeedCoverRequestFailed(isFromCache: Boolean, throwable: Throwable? = null) {
    trackTime(if (isFromCache) "CACHE_FEED_COVER_POST_REQUEST" else "NETWORK_FEED_COVER_POST_REQUEST")
      .takeIf { it }
      ?.let { finishTrack("FEED_COVER_REQUEST_FAILED") }
  }

  @JvmStatic
  fun onFeedRequestStart(isFromCache: Boolean) {
    trackTime(if (isFromCache) "CACHE_FEED_PRE_REQUEST" else "NETWORK_FEED_PRE_REQUEST")
  }

  @JvmStatic
  fun onFeedRequestSuccess(isFromCache: Boolean) {
    // Unlike the failure path, a successful feed request records its time without finishing the
    // track.
    trackTime(if (isFromCache) "CACHE_FEED_POST_REQUEST" else "NETWORK_FEED_POST_REQUEST")
  }

  @JvmStatic
  fun onFeedRequestFailed(isFromCache: Boolean, throwable: Throwable? = null) {
    trackTime(if (isFromCache) "CACHE_FEED_POST_REQUEST" else "NETWORK_FEED_POST_REQUEST")
      .takeIf { it }
      ?.let { finishTrack("FEED_REQUEST_FAILED") }
  }

  //
  //   ================     Callbacks     ==================
  //

  override fun onResetTrack(mode: String) {
    super.onResetTrack(mode)
    // Other reset modes leave these events in place.
    if (mode == "WARM") {
      removeEvent("CACHE_FEED_PRE_REQUEST")
      removeEvent("CACHE_FEED_POST_REQUEST")
      removeEvent("CACHE_FEED_BIND")
      removeEvent("CACHE_FEED_COVER_PRE_REQUEST")
      removeEvent("CACHE_FEED_COVER_POST_REQUEST")
      removeEvent("NETWORK_FEED_PRE_REQUEST")
      removeEvent("NETWORK_FEED_POST_REQUEST")
      removeEvent("NETWORK_FEED_BIND")
      removeEvent("NETWORK_FEED_COVER_PRE_REQUEST")
      removeEvent("NETWORK_FEED_COVER_POST_REQUEST")
    }
  }

  override fun onFinishTrack(reason: String) {
    super.onFinishTrack(reason)
  }
}
