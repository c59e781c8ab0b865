/*
 * Turns the marks that StartupMonitor has collected into one StartupSnapshot when tracking
 * finishes, then reports it as a JSON startupEvent. The Tracker callbacks fill shared state in
 * order: application pre-create registers the lifecycle logger, reset stores the startup mode, and
 * finish stores the reason, unregisters the logger and posts the snapshot build.
 * createStartupEvent reads that state and every StartupMonitor mark by key. For cold starts it
 * stops StartupLogger and drains its buffer. It writes snapshot and cost files when the frame
 * tracker is enabled, and prints a readable summary in debug builds. Because the snapshot reads
 * mStartupMode, the reset must come before the finish for the mode to take effect.
 */
package com.kwai.performance.fluency.startup.monitor.tracker

import android.os.SystemClock
import android.util.Log
import perfcore.AppHolder
import app.debugprefs.DebugEnv
import logging.Logger2
import common.ThreadHelper
import perfcore.EventReporter
import app.startup4.StartupFiles
import app.startup4.StartupLogger
import app.startup4.StartupSnapshot
import com.google.gson.Gson
import com.kwai.performance.fluency.startup.monitor.StartupMonitor
import tracking.TrackCallbacks
import com.kwai.performance.fluency.startup.monitor.tracker.base.Tracker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogTracker : Tracker(), TrackCallbacks {
  /**
   * The same instance has to reach both register and unregister, or the unregister call would
   * leave the logger attached.
   */
  val mActivityStackLogLifecycle = ActivityLifecycleLogger()

  /**
   * Stays null until onFinishTrack runs and is copied as-is into the snapshot's finishReason.
   */
  var mStartupFinishReason: String? = null

  override fun onApplicationPreCreate() {
    super.onApplicationPreCreate()

    AppHolder.getApplication()
        .registerActivityLifecycleCallbacks(mActivityStackLogLifecycle)
  }

  override fun onResetTrack(mode: String) {
    super.onResetTrack(mode)
    // Replaces the COLD default. createStartupEvent branches on "COLD", on "WARM", and treats any
    // other string as a third kind of start.
    mStartupMode = mode
  }

  override fun onFinishTrack(reason: String) {
    super.onFinishTrack(reason)
    // Set before the build is posted, so the deferred snapshot sees this reason.
    mStartupFinishReason = reason

    // Stops new lifecycle lines before the snapshot drains the StartupLogger buffer.
    AppHolder.getApplication()
        .unregisterActivityLifecycleCallbacks(mActivityStackLogLifecycle)

    // The snapshot is built later through ThreadHelper instead of inside this callback.
    // runCatching discards any exception from building, serializing or reporting, so a failure
    // drops the event without rethrowing.
    ThreadHelper.postDelayed {
      runCatching {
        // 上报启动信息
        val startupEventJson = Gson().toJson(createStartupEvent())
        EventReporter.INSTANCE.report("startupEvent", startupEventJson, true)
        Logger2.d("LogTracker", startupEventJson)
      }
    }

  }

  /**
   * Default used when onResetTrack never runs.
   */
  var mStartupMode = "COLD"

  /**
   * Each field is read from StartupMonitor by its key through mapToEvent, so a mark that was never
   * recorded stays null. The method also has side effects: it disables and clears StartupLogger on
   * cold starts and writes files.
   */
  fun createStartupEvent(): StartupSnapshot {
    return StartupSnapshot().also { event ->
      event.finishReason = mStartupFinishReason
      event.mode = mStartupMode
      event.sessionId = mapToEvent("SESSION_ID")
      event.source = mapToEvent("STARTUP_SOURCE")
      event.details = mapToEvent("STARTUP_DETAILS")
      event.premainTime = mapToEvent("PREMAIN")
      event.applicationPreAttachContextTime =
        mapToEvent("APPLICATION_PRE_ATTACH_CONTEXT")
      event.applicationPostAttachContextTime =
        mapToEvent("APPLICATION_POST_ATTACH_CONTEXT")
      event.applicationPreCreateTime =
        mapToEvent("APPLICATION_PRE_CREATE")
      event.applicationPostCreateTime =
        mapToEvent("APPLICATION_POST_CREATE")
      event.firstActivityPreCreateTime =
        mapToEvent("FIRST_ACTIVITY_PRE_CREATE")
      event.firstActivityPostCreateTime =
        mapToEvent("FIRST_ACTIVITY_POST_CREATE")
      event.firstActivityPreStartTime =
        mapToEvent("FIRST_ACTIVITY_PRE_START")
      event.firstActivityPostStartTime =
        mapToEvent("FIRST_ACTIVITY_POST_START")
      event.firstActivityPreResumeTime =
        mapToEvent("FIRST_ACTIVITY_PRE_RESUME")
      event.firstActivityPostResumeTime =
        mapToEvent("FIRST_ACTIVITY_POST_RESUME")
      event.firstActivityFullyDrawnTime =
        mapToEvent("FIRST_ACTIVITY_FULLY_DRAWN")
      event.cacheFeedPreRequestTime =
        mapToEvent("CACHE_FEED_PRE_REQUEST")
      event.cacheFeedPostRequestTime =
        mapToEvent("CACHE_FEED_POST_REQUEST")
      event.cacheFeedBindTime =
        mapToEvent("CACHE_FEED_BIND")
      event.cacheFeedCoverPreRequestTime =
        mapToEvent("CACHE_FEED_COVER_PRE_REQUEST")
      event.cacheFeedCoverPostRequestTime =
        mapToEvent("CACHE_FEED_COVER_POST_REQUEST")
      event.networkFeedPreRequestTime =
        mapToEvent("NETWORK_FEED_PRE_REQUEST")
      event.networkFeedPostRequestTime =
        mapToEvent("NETWORK_FEED_POST_REQUEST")
      event.networkFeedBindTime =
        mapToEvent("NETWORK_FEED_BIND")
      event.networkFeedCoverPreRequestTime =
        mapToEvent("NETWORK_FEED_COVER_PRE_REQUEST")
      event.networkFeedCoverPostRequestTime =
        mapToEvent("NETWORK_FEED_COVER_POST_REQUEST")
      event.crashTime =
        mapToEvent("CRASH")
      // Log.getStackTraceString returns an empty string for a null throwable, so crashMessage is
      // empty, not null, when no THROWABLE was recorded.
      event.crashMessage =
        Log.getStackTraceString(mapToEvent<Throwable>("THROWABLE"))
      event.enterForegroundTime =
        mapToEvent("ENTER_FOREGROUND")
      event.enterBackgroundTime =
        mapToEvent("ENTER_BACKGROUND")
      // Converts a stored elapsedRealtime mark to wall-clock time as now minus (elapsed now minus
      // mark). With wall clock 900,000, elapsed 50,000 and mark 40,000, the result is 890,000. The
      // anchor is pre-attach for COLD, first activity pre-create for WARM, and enter-foreground
      // otherwise. A missing anchor falls back to elapsedRealtime, so the result is about the
      // current time.
      event.startupTimestamp = when (event.mode) {
        "COLD" ->
          System.currentTimeMillis() - (SystemClock.elapsedRealtime() - (event.applicationPreAttachContextTime
            ?: SystemClock.elapsedRealtime()))

        "WARM" ->
          System.currentTimeMillis() - (SystemClock.elapsedRealtime() - (event.firstActivityPreCreateTime
            ?: SystemClock.elapsedRealtime()))

        else -> System.currentTimeMillis() - (SystemClock.elapsedRealtime() - (event.enterForegroundTime
          ?: SystemClock.elapsedRealtime()))
      }
      event.activityLifecycleMonitorType =
        mapToEvent("ACTIVITY_LIFECYCLE_MONITOR_TYPE")
      // Merges every event held for BusinessTracker into the snapshot's business map.
      event.business.putAll(
        StartupMonitor.getEvents(
          BusinessTracker::class.java
        )
      )

      // On every cold start, logging is switched off and the buffer is emptied, whether or not the
      // logs are attached.
      if (event.mode == "COLD") {
        // 关闭日志
        StartupLogger.enabled = false
        val logs = StartupLogger.logs
        // Copied before clearing so the snapshot keeps the entries after the shared buffer is
        // emptied.
        val cachedLogs = logs.toList()
        logs.clear()
        // Logs are attached only for slow starts: more than 5000 ms from application post-create
        // to first activity pre-create, or more than 40000 ms from pre-attach to fully drawn. For
        // example, marks of 1,000 and 7,000 give 6,000, which attaches them. A missing mark
        // measures 0, so that leg never triggers.
        if (measureTimeMillis(
            event.applicationPostCreateTime,
            event.firstActivityPreCreateTime
          ) > 5000 || measureTimeMillis(
            event.applicationPreAttachContextTime,
            event.firstActivityFullyDrawnTime
          ) > 40000
        ) {
          event.logs = cachedLogs
        }
      }

      // Both files are written with writeText, so each run replaces the previous contents. The
      // snapshot file includes the logs when they were attached above.
      if (event.mode == "COLD" && monitorConfig.enableFrameTracker) {
        StartupFiles.INSTANCE.startupEventFile.writeText(Gson().toJson(event))
        // Each cost is the end mark minus the start mark, or 0 when either is missing. totalCost
        // ends at the network feed cover response and falls back to the cache feed cover response
        // when the network mark is null.
        val timeCostMap =
          mapOf(
            "premainCost" to measureTimeMillis(
              event.premainTime,
              event.applicationPreAttachContextTime
            ),
            "applicationAttachCost" to measureTimeMillis(
              event.applicationPreAttachContextTime,
              event.applicationPostAttachContextTime
            ),
            "applicationAttachToCreateCost" to measureTimeMillis(
              event.applicationPostAttachContextTime,
              event.applicationPreCreateTime
            ),
            "applicationCreateCost" to measureTimeMillis(
              event.applicationPreCreateTime,
              event.applicationPostCreateTime
            ),
            "applicationCreateToActivityCreateCost" to measureTimeMillis(
              event.applicationPostCreateTime,
              event.firstActivityPreCreateTime
            ),
            "activityCreateCost" to measureTimeMillis(
              event.firstActivityPreCreateTime,
              event.firstActivityPostCreateTime
            ),
            "activityStartCost" to measureTimeMillis(
              event.firstActivityPreStartTime,
              event.firstActivityPostStartTime
            ),
            "activityResumeCost" to measureTimeMillis(
              event.firstActivityPreResumeTime,
              event.firstActivityPostResumeTime
            ),
            "activityResumeToFullyDrawnCost" to measureTimeMillis(
              event.firstActivityPostResumeTime,
              event.firstActivityFullyDrawnTime
            ),
            "cacheFeedRequestCost" to measureTimeMillis(
              event.cacheFeedPreRequestTime,
              event.cacheFeedPostRequestTime
            ),
            "cacheFeedRequestToFeedShowCost" to measureTimeMillis(
              event.cacheFeedPostRequestTime,
              event.cacheFeedBindTime
            ),
            "cacheFeedCoverRequestCost" to measureTimeMillis(
              event.cacheFeedCoverPreRequestTime,
              event.cacheFeedCoverPostRequestTime
            ),
            "networkFeedRequestCost" to measureTimeMillis(
              event.networkFeedPreRequestTime,
              event.networkFeedPostRequestTime
            ),
            "networkFeedRequestToFeedShowCost" to measureTimeMillis(
              event.networkFeedPostRequestTime,
              event.networkFeedBindTime
            ),
            "networkFeedCoverRequestCost" to measureTimeMillis(
              event.networkFeedCoverPreRequestTime,
              event.networkFeedCoverPostRequestTime
            ),
            "fullyDrawnCost" to measureTimeMillis(
              event.premainTime,
              event.firstActivityFullyDrawnTime
            ),
            "totalCost" to measureTimeMillis(
              event.premainTime,
              event.networkFeedCoverPostRequestTime ?: event.cacheFeedCoverPostRequestTime
            )
          )
        StartupFiles.INSTANCE.timeCostFile.writeText(Gson().toJson(timeCostMap))
      }

      // The summary below is only logged. None of its values goes into the reported snapshot.
      if (DebugEnv.isDebugEnabled()) {
        val application = commonConfig.application.packageName
        val startupMode = event.mode

        // Locale.US fixes the digits. The default time zone still applies, so the printed time is
        // local.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        val startupTimestamp =
          simpleDateFormat.format(Date(event.startupTimestamp ?: 0))
        val startupSource = event.source
        val startupDetails = event.details
        val finishReason = event.finishReason

        // WARM durations are measured from the first activity's pre-create and COLD durations from
        // premain. Any other mode prints only the header lines and a fixed TotalTime of 0 ms.
        when (startupMode) {
          "WARM" -> {
            val activityCreateTime =
              measureTimeMillis(event.firstActivityPreCreateTime, event.firstActivityPostCreateTime)
            val activityStartTime =
              measureTimeMillis(event.firstActivityPreStartTime, event.firstActivityPostStartTime)
            val activityResumeTime =
              measureTimeMillis(event.firstActivityPreResumeTime, event.firstActivityPostResumeTime)

            val cacheFeedRequestTime =
              measureTimeMillis(event.cacheFeedPreRequestTime, event.cacheFeedPostRequestTime)
            val cacheFeedRequestCoverTime =
              measureTimeMillis(event.cacheFeedCoverPreRequestTime, event.cacheFeedCoverPostRequestTime)

            val networkFeedRequestTime =
              measureTimeMillis(event.networkFeedPreRequestTime, event.networkFeedPostRequestTime)
            val networkFeedRequestCoverTime =
              measureTimeMillis(event.networkFeedCoverPreRequestTime, event.networkFeedCoverPostRequestTime)

            // These end-to-end spans all start at the first activity's pre-create, because a warm
            // start has no application marks to begin from.
            val activityPreCreateEndTime =
              measureTimeMillis(event.firstActivityPreCreateTime, event.firstActivityFullyDrawnTime)
            val activityPreCreateAndCacheFeedEndTime =
              measureTimeMillis(event.firstActivityPreCreateTime, event.cacheFeedCoverPostRequestTime)
            val activityPreCreateAndNetworkFeedEndTime =
              measureTimeMillis(event.firstActivityPreCreateTime, event.networkFeedCoverPostRequestTime)

            Logger2.d(
              "LogTracker", "Application: " + application + "\n" +
                "StartupMode: " + startupMode + "\n" +
                "StartupTime: " + startupTimestamp + "\n" +
                "StartupSource: " + startupSource + "\n" +
                "StartupDetails: " + startupDetails + "\n" +
                "FinishReason: " + finishReason + "\n" +
                "ActivityCreateTime: " + activityCreateTime + "ms" + "\n" +
                "ActivityStartTime: " + activityStartTime + "ms" + "\n" +
                "ActivityResumeTime: " + activityResumeTime + "ms" + "\n" +
                "CacheFeedRequestTime: " + cacheFeedRequestTime + "ms" + "\n" +
                "CacheFeedRequestCoverTime: " + cacheFeedRequestCoverTime + "ms" + "\n" +
                "NetworkFeedRequestTime: " + networkFeedRequestTime + "ms" + "\n" +
                "NetworkFeedRequestCoverTime: " + networkFeedRequestCoverTime + "ms" + "\n" +
                "<ActivityPreCreate, FullyDrawn>Time: " + activityPreCreateEndTime + "ms" + "\n" +
                "<ActivityPreCreate, CacheFeedCover>Time: " + activityPreCreateAndCacheFeedEndTime + "ms" + "\n" +
                "<ActivityPreCreate, NetworkFeedCover>Time: " + activityPreCreateAndNetworkFeedEndTime + "ms" + "\n"
            )
          }
          "COLD" -> {
            val applicationAttachContextTime =
              measureTimeMillis(event.applicationPreAttachContextTime, event.applicationPostAttachContextTime)
            val applicationCreateTime =
              measureTimeMillis(event.applicationPreCreateTime, event.applicationPostCreateTime)
            val activityCreateTime =
              measureTimeMillis(event.firstActivityPreCreateTime, event.firstActivityPostCreateTime)
            val activityStartTime =
              measureTimeMillis(event.firstActivityPreStartTime, event.firstActivityPostStartTime)
            val activityResumeTime =
              measureTimeMillis(event.firstActivityPreResumeTime, event.firstActivityPostResumeTime)

            val cacheFeedRequestTime =
              measureTimeMillis(event.cacheFeedPreRequestTime, event.cacheFeedPostRequestTime)
            val cacheFeedRequestCoverTime =
              measureTimeMillis(event.cacheFeedCoverPreRequestTime, event.cacheFeedCoverPostRequestTime)

            val networkFeedRequestTime =
              measureTimeMillis(event.networkFeedPreRequestTime, event.networkFeedPostRequestTime)
            val networkFeedRequestCoverTime =
              measureTimeMillis(event.networkFeedCoverPreRequestTime, event.networkFeedCoverPostRequestTime)

            // Each span starts at the PREMAIN mark that PremainTracker records, so it covers the
            // time before the application attaches its context.
            val premainEndTime =
              measureTimeMillis(event.premainTime, event.firstActivityFullyDrawnTime)
            val premainAndCacheFeedEndTime =
              measureTimeMillis(event.premainTime, event.cacheFeedCoverPostRequestTime)
            val premainAndNetworkFeedEndTime =
              measureTimeMillis(event.premainTime, event.networkFeedCoverPostRequestTime)

            Logger2.d(
              "LogTracker", "Application: " + application + "\n" +
                "StartupMode: " + startupMode + "\n" +
                "StartupTime: " + startupTimestamp + "\n" +
                "StartupSource: " + startupSource + "\n" +
                "StartupDetails: " + startupDetails + "\n" +
                "FinishReason: " + finishReason + "\n" +
                "ApplicationAttachContextTime: " + applicationAttachContextTime + "ms" + "\n" +
                "ApplicationCreateTime: " + applicationCreateTime + "ms" + "\n" +
                "ActivityCreateTime: " + activityCreateTime + "ms" + "\n" +
                "ActivityStartTime: " + activityStartTime + "ms" + "\n" +
                "ActivityResumeTime: " + activityResumeTime + "ms" + "\n" +
                "CacheFeedRequestTime: " + cacheFeedRequestTime + "ms" + "\n" +
                "CacheFeedRequestCoverTime: " + cacheFeedRequestCoverTime + "ms" + "\n" +
                "NetworkFeedRequestTime: " + networkFeedRequestTime + "ms" + "\n" +
                "NetworkFeedRequestCoverTime: " + networkFeedRequestCoverTime + "ms" + "\n" +
                "<Premain, FullyDrawn>Time: " + premainEndTime + "ms" + "\n" +
                "<Premain, CacheFeedCover>Time: " + premainAndCacheFeedEndTime + "ms" + "\n" +
                "<Premain, NetworkFeedCover>Time: " + premainAndNetworkFeedEndTime + "ms" + "\n"
            )
          }
          else -> {
            Logger2.d(
              "LogTracker", "Application: " + application + "\n" +
                "StartupMode: " + startupMode + "\n" +
                "StartupTime: " + startupTimestamp + "\n" +
                "StartupSource: " + startupSource + "\n" +
                "StartupDetails: " + startupDetails + "\n" +
                "FinishReason: " + finishReason + "\n" +
                "TotalTime: " + 0 + "ms" + "\n"
            )
          }
        }
      }
    }
  }

  /**
   * Returns end minus start without clamping, so an end mark earlier than its start gives a
   * negative value. For example, (1,200, 1,500) gives 300 and (null, 1,500) gives 0. A result of 0
   * can therefore mean either a missing mark or equal marks.
   */
  fun measureTimeMillis(startTime: Long?, endTime: Long?): Long {
    return if (startTime == null || endTime == null) 0 else endTime - startTime
  }

  /**
   * T is inferred from the assignment target at each call site. It is given explicitly only for
   * the THROWABLE lookup.
   */
  fun <T> mapToEvent(key: String): T? {
    return StartupMonitor.getEvent(key)
  }

  companion object
}
