/*
 * Keeps a stored, time-stamped log of inference starts and finishes for each model version. Once,
 * at construction, it checks that log against configured limits and reports an event the first
 * time a version breaks a rule for a given action. The listener callbacks append records and
 * rewrite the whole list to the preference store after each one, so the log survives restarts. At
 * construction the stored lists are read back, pruned by age, and run through four rule families,
 * each of which groups records by version within a time window. Versions already flagged for an
 * action sit in bounded, stored queues, so a version is reported once per action while it stays
 * queued.
 */
package eve.localguard

import app.timing.TimeUnits
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kwai.sdk.eve.InferenceState
import com.kwai.sdk.eve.internal.common.utils.EveLog
import com.kwai.sdk.eve.internal.inference.InferenceTask
import core.ConfigProvider
import wx1.InferenceResult
import eve.report.InferenceTaskListener
import eve.report.ReportUtils
import storage.PrefStore
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Receives inference callbacks as an InferenceTaskListener, but every limit check runs in the
 * constructor, so new records only affect decisions made by an instance constructed later.
 */
class EveLocalGuard(
    private val pref: PrefStore,
    private val config: ConfigProvider<GuardConfig>
) : InferenceTaskListener() {
    /**
     * Versions already reported for each action, oldest first; these start empty and are only
     * replaced from storage when the guard is enabled at construction.
     */
    private var warningIds = ConcurrentLinkedQueue<String>()
    private var deleteIds = ConcurrentLinkedQueue<String>()
    private var disableIds = ConcurrentLinkedQueue<String>()

    /**
     * Start and finish logs in insertion order, with timestamps in whole seconds; each is
     * rewritten to the store in full on every change, and only the expiry pruning at construction
     * limits their growth.
     */
    private var startRecords: MutableList<StartRecord> = ArrayList()
    private var finishRecords: MutableList<FinishRecord> = ArrayList()

    init {
        // When disabled nothing is loaded or checked, and the in-memory lists stay empty.
        when (getConfig().isEnabled) {
            false -> {
                // Clearing writes "[]" rather than removing the keys, so a later enabled start
                // parses each entry as an empty list.
                if (this.config.value.clearRecordsWhenDisable) {
                    pref.put(START_KEY, EMPTY_DATA)
                    pref.put(FINISH_KEY, EMPTY_DATA)
                    pref.put(DELETE_KEY, EMPTY_DATA)
                    pref.put(DISABLE_KEY, EMPTY_DATA)
                    pref.put(WARNING_KEY, EMPTY_DATA)
                }
            }
            true -> {
                val gson = Gson()
                // A missing or empty stored value falls back to "[]", since Gson returns null for
                // empty input rather than an empty list.
                var jsonData = pref.preferences.getString(START_KEY, EMPTY_DATA)
                if (jsonData == null || jsonData.isEmpty()) {
                    jsonData = EMPTY_DATA
                }
                // The TypeToken carries the generic element type so Gson builds StartRecord
                // objects instead of untyped maps.
                startRecords = gson
                    .fromJson(jsonData, object : TypeToken<MutableList<StartRecord?>?>() {}.type)
                jsonData = pref.preferences.getString(FINISH_KEY, EMPTY_DATA)
                if (jsonData == null || jsonData.isEmpty()) {
                    jsonData = EMPTY_DATA
                }
                finishRecords = gson
                    .fromJson(jsonData, object : TypeToken<MutableList<FinishRecord?>?>() {}.type)
                EveLog.e(INFERENCE_LIST_SIZE_LOG + startRecords.size)
                EveLog.e(SUCC_LIST_SIZE_LOG + finishRecords.size)
                // Drop records older than the configured expiry before evaluating limits
                removeExpired(startRecords)
                removeExpired(finishRecords)
                EveLog.e(INFERENCE_LIST_SIZE_END_LOG + startRecords.size)
                EveLog.e(SUCC_LIST_SIZE_END_LOG + finishRecords.size)
                // Writing the pruned lists back keeps expired records from being loaded again on
                // the next start.
                pref.put(START_KEY, Gson().toJson(startRecords))
                pref.put(FINISH_KEY, Gson().toJson(finishRecords))
                jsonData = pref.preferences.getString(DELETE_KEY, EMPTY_DATA)
                if (jsonData == null || jsonData.isEmpty()) {
                    jsonData = EMPTY_DATA
                }
                // The flagged queues are loaded before any rule runs so that reportLimit can skip
                // versions reported in earlier runs.
                deleteIds =
                    gson.fromJson<ConcurrentLinkedQueue<String>>(
                        jsonData,
                        object : TypeToken<ConcurrentLinkedQueue<String?>?>() {}.type
                    )
                jsonData = pref.preferences.getString(DISABLE_KEY, EMPTY_DATA)
                if (jsonData == null || jsonData.isEmpty()) {
                    jsonData = EMPTY_DATA
                }
                disableIds =
                    gson.fromJson<ConcurrentLinkedQueue<String>>(
                        jsonData,
                        object : TypeToken<ConcurrentLinkedQueue<String?>?>() {}.type
                    )
                jsonData = pref.preferences.getString(WARNING_KEY, EMPTY_DATA)
                if (jsonData == null || jsonData.isEmpty()) {
                    jsonData = EMPTY_DATA
                }
                warningIds =
                    gson.fromJson<ConcurrentLinkedQueue<String>>(
                        jsonData,
                        object : TypeToken<ConcurrentLinkedQueue<String?>?>() {}.type
                    )
                // Each success-ratio limit has its own window, minimum start count and ratio;
                // records are regrouped per limit because windows differ.
                val iterator = getConfig().succRatioLimits.iterator()
                while (iterator.hasNext()) {
                    val configure = iterator.next()
                    EveLog.e(SUCC_LOG_1 + configure.periodSecs + SUCC_LOG_2 + System.currentTimeMillis() / 1000)
                    val inferenceMaps =
                        groupByVersion(
                            startRecords,
                            configure.periodSecs,
                            SuccessStartFilter
                        )
                    val succMaps = groupByVersion(
                        finishRecords,
                        configure.periodSecs,
                        SuccessFinishFilter
                    )
                    for ((key, value) in inferenceMaps) {
                        // A version with starts but no matching finishes in the window gets an
                        // empty list, so it counts as zero rather than being skipped; versions
                        // seen only among finishes are never checked here.
                        val succList = succMaps.getOrPut(key) { arrayListOf() }
                        EveLog.e(
                            SUCC_VERSION_LOG_1 + key + INFERENCE_LIST_LOG + value.size + SUCC_LIST_LOG + succList.size + PERIOD_LOG_1 + configure.count + VALUE_LOG + configure.ratio
                        )
                        // With count 10 and ratio 0.8, 12 starts and 9 matches give 12 >= 10 and 9
                        // < 9.6, so the version is reported; with fewer starts than count the rule
                        // never fires.
                        if (value.size >= configure.count && succList.size < value.size * configure.ratio) {
                            // value[0] is the first stored start for this version inside the
                            // window, so its taskId is the one attached to the report.
                            reportLimit(configure.action, key, value[0].taskId, SUCCESS_REASON)
                        }
                    }
                }
                val iterator2 = getConfig().errorRatioLimits.iterator()
                while (iterator2.hasNext()) {
                    val error = iterator2.next()
                    EveLog.e(ERROR_LOG_1 + error.periodSecs + SUCC_LOG_2 + System.currentTimeMillis() / 1000)
                    val inferenceListMaps =
                        groupByVersion(
                            startRecords,
                            error.periodSecs,
                            ErrorStartFilter
                        )
                    val errorListMaps = groupByVersion(
                        finishRecords,
                        error.periodSecs,
                        ErrorFinishFilter
                    )
                    for ((key, value) in inferenceListMaps) {
                        val succList = errorListMaps.getOrPut(key) { arrayListOf() }
                        EveLog.e(
                            ERROR_VERSION_LOG_1 + key + INFERENCE_LIST_LOG + value.size + ERROR_LIST_LOG + succList.size + ERROR_LIST_LOG_2 + error.count + VALUE_LOG + error.ratio
                        )
                        // Here the matching finish count must exceed the share: count 10, ratio
                        // 0.2, 12 starts and 3 matches give 3 > 2.4 and a report.
                        if (value.size >= error.count && succList.size > value.size * error.ratio) {
                            reportLimit(error.action, key, value[0].taskId, ERROR_REASON)
                        }
                    }
                }
                val startNotFinishCountLimits = getConfig().startNotFinishCountLimits
                for (limit in startNotFinishCountLimits) {
                    EveLog.e(START_NOT_FINISH_LOG_1 + limit.periodSecs + SUCC_LOG_2 + System.currentTimeMillis() / 1000)
                    val inferenceListByVersion = groupByVersion(
                        startRecords,
                        limit.periodSecs,
                        StartNotFinishStartFilter
                    )
                    val finishListByVersion = groupByVersion(
                        finishRecords,
                        limit.periodSecs,
                        StartNotFinishFinishFilter
                    )
                    for ((key, value) in inferenceListByVersion) {
                        val finishList = finishListByVersion.getOrPut(key) { arrayListOf() }
                        EveLog.e(
                            START_NOT_FINISH_VERSION_LOG + key + START_LIST_LOG + value.size + FINISH_LIST_LOG + finishList.size + PERIOD_LOG_2 + limit.limit
                        )
                        // Fires when starts outnumber finishes by more than the limit, e.g. 8
                        // starts, 5 finishes and limit 2 give 3 > 2; counts are compared per
                        // version in the window, not paired by task id.
                        if (value.size - finishList.size > limit.limit) {
                            reportLimit(limit.action, key, value[0].taskId, START_NOT_FINISH_REASON)
                        }
                    }
                }
                for (limit in getConfig().totalCostLimits) {
                    EveLog.e(COST_LOG_1 + limit.periodSecs + SUCC_LOG_2 + (System.currentTimeMillis() / 1000))
                    // Only finish records are grouped here, and the filter is built from this
                    // limit itself.
                    val costMaps = groupByVersion(
                        finishRecords,
                        limit.periodSecs,
                        TotalCostFilter(limit)
                    )
                    for ((key, value) in costMaps) {
                        EveLog.e(COST_VERSION_LOG + key + COST_LIST_LOG + value.size + PERIOD_LOG_1 + limit.count)
                        // Strictly more than count matching finishes in the window trigger the
                        // action, so exactly count does not.
                        if (value.size > limit.count) {
                            reportLimit(limit.action, key, value[0].taskId, TOTAL_COST_REASON)
                        }
                    }
                }
                // Saving after all rules have run keeps the versions flagged in this run, so they
                // are not reported again on the next launch.
                pref.put(DELETE_KEY, Gson().toJson(deleteIds))
                pref.put(DISABLE_KEY, Gson().toJson(disableIds))
                pref.put(WARNING_KEY, Gson().toJson(warningIds))
            }
        }
    }

    fun getConfig(): GuardConfig {
        return this.config.value
    }

    /**
     * Records are dropped when the task has no version or the guard is disabled; config is read on
     * every call, so if the guard was disabled at construction the list is empty and the next
     * write replaces what was stored.
     */
    public override fun recordInferenceStart(inferenceTask: InferenceTask) {
        val version = inferenceTask.info.version
        if (version == null) return
        val inferenceId = inferenceTask.info.taskId
        if (!getConfig().isEnabled) return
        startRecords.add(
            StartRecord(System.currentTimeMillis() / 1000, inferenceId, version)
        )
        EveLog.e(INFERENCE_START_LOG + inferenceId + SUCC_VERSION_LOG + version + PERIOD_LOG + (System.currentTimeMillis() / 1000))
        // The whole list is serialized on every start, so the cost of this call grows with the
        // number of unexpired records.
        pref.put(START_KEY, Gson().toJson(startRecords))
    }

    public override fun recordInferenceFinish(
        inferenceTask: InferenceTask,
        inferenceResult: InferenceResult,
        extra: Any?
    ) {
        val version = inferenceTask.info.version
        if (version == null) return
        val inferenceId = inferenceTask.info.taskId
        val state: InferenceState = inferenceResult.state
        // The duration is read from the task's report before the enabled check, so this runs even
        // when disabled; totalStage must be set, or the !! throws a NullPointerException.
        val costTime = TimeUnits.nanosToMillis(
            ReportUtils.getReport(inferenceTask).timeline.totalStage!!.summary.durationNanos
        )
        if (!getConfig().isEnabled) return
        // The finish record keeps the result state and the cost in milliseconds, alongside the
        // same seconds timestamp used for expiry and windows.
        finishRecords.add(
            FinishRecord(
                System.currentTimeMillis() / 1000,
                inferenceId,
                version,
                state,
                costTime
            )
        )
        EveLog.e(
            INFERENCE_FINISH_LOG + inferenceId + SUCC_VERSION_LOG + version + INFERENCE_FINISH_LOG_2 + (System.currentTimeMillis() / 1000) + INFERENCE_FINISH_LOG_3 + state.name + INFERENCE_FINISH_LOG_4 + costTime
        )
        pref.put(FINISH_KEY, Gson().toJson(finishRecords))
    }

    private fun <T : TimedRecord> removeExpired(list: MutableList<T>) {
        val iterator: MutableIterator<T> = list.iterator()
        while (iterator.hasNext()) {
            // A record is removed only when its age in seconds strictly exceeds expireSecs.value:
            // with an expiry of 3600, a record 3600 s old stays and one 3601 s old goes. The clock
            // is read again for each record.
            if (System.currentTimeMillis() / 1000 - iterator.next().timestamp > getConfig().expireSecs.value) {
                iterator.remove()
            }
        }
    }

    /**
     * Keeps the records that are no older than secs and pass filter, grouped by version. The
     * LinkedHashMap keeps versions in order of first appearance and each group keeps stored order,
     * which lets callers take element 0 as the first stored record in the window.
     */
    private fun <T : TimedRecord> groupByVersion(
        list: List<T>,
        secs: Long,
        filter: (T) -> Boolean
    ): MutableMap<String, MutableList<T>> {
        val map: MutableMap<String, MutableList<T>> =
            LinkedHashMap()
        for (item in list) {
            // The window bound is inclusive: with secs 600, a record exactly 600 s old is counted.
            if (System.currentTimeMillis() / 1000 - item.timestamp <= secs && filter(item)) {
                val version = item.version
                map.getOrPut(version) { ArrayList() }.add(item)
            }
        }
        return map
    }

    // Each action remembers at most maxListSize versions; the oldest one is dropped first.
    private fun reportLimit(limitType: String, version: String, appId: String?, reason: String) {
        // Only "delete", "warning" and "disable" are acted on; any other action string is ignored
        // and nothing is reported.
        when (limitType) {
            "delete" -> {
                // Checking membership first means a version is reported at most once per action
                // while it stays in that queue.
                if (deleteIds.contains(version)) return
                reportEvent(version, appId, reason, limitType)
                // The event is sent before the queue changes, and one entry is polled before
                // adding once the queue is full.
                if (deleteIds.size >= getConfig().maxListSize) deleteIds.poll()
                deleteIds.offer(version)
            }

            "warning" -> {
                if (warningIds.contains(version)) return
                reportEvent(version, appId, reason, limitType)
                if (warningIds.size >= getConfig().maxListSize) warningIds.poll()
                warningIds.offer(version)
            }

            "disable" -> {
                if (disableIds.contains(version)) return
                reportEvent(version, appId, reason, limitType)
                if (disableIds.size >= getConfig().maxListSize) disableIds.poll()
                disableIds.offer(version)
            }
        }
    }

    /**
     * Builds one event carrying the task id, version, rule name, action and wall-clock time in
     * milliseconds, then sends it; timestamps elsewhere in this class are in seconds.
     */
    private fun reportEvent(version: String?, appId: String?, reason: String, action: String) {
        val event = ReportEvent()
        event.setTaskId(appId)
        event.setVersion(version)
        event.put(REASON_TAG, reason)
        event.put(ACTION_TAG, action)
        event.put(TIME_REPORT_TAG, System.currentTimeMillis())
        event.report()
    }

    companion object {
        /**
         * Preference keys for the five stored JSON arrays; renaming them leaves data saved under
         * the old names unread.
         */
        private const val START_KEY = "startInferenceRecordList"
        private const val FINISH_KEY = "finishInferenceRecordList"
        private const val DELETE_KEY = "deleteList"
        private const val DISABLE_KEY = "disableList"
        private const val WARNING_KEY = "warningList"
        /**
         * Default JSON for every stored list, which Gson parses as an empty list or queue.
         */
        private const val EMPTY_DATA = "[]"
        private const val INFERENCE_LIST_SIZE_LOG = "EveLocalGuard#startInferenceRecordList size = "
        private const val SUCC_LIST_SIZE_LOG =
            "EveLocalGuard#finishInferenceRecordList size = "
        private const val INFERENCE_LIST_SIZE_END_LOG =
            "EveLocalGuard#startInferenceRecordList final size = "
        private const val SUCC_LIST_SIZE_END_LOG =
            "EveLocalGuard#finishInferenceRecordList final size = "
        private const val INFERENCE_START_LOG = "EveLocalGuard#recordInferenceStart taskId = "
        private const val SUCC_VERSION_LOG = " version = "
        private const val PERIOD_LOG = " currentTime = "
        private const val INFERENCE_FINISH_LOG = "EveLocalGuard#recordInferenceFinish taskId = "
        private const val INFERENCE_FINISH_LOG_2 = " currentTimeMillis = "
        private const val INFERENCE_FINISH_LOG_3 = " state = "
        private const val INFERENCE_FINISH_LOG_4 = " cost = "
        private const val SUCC_LOG_1 = "EveLocalGuard#updateReasonSucc periodSecs = "
        private const val SUCC_LOG_2 = " currentTime = "
        private const val SUCC_VERSION_LOG_1 = "EveLocalGuard#updateReasonSucc version = "
        private const val INFERENCE_LIST_LOG = " inferenceListSize = "
        private const val SUCC_LIST_LOG = " succListSize = "
        private const val PERIOD_LOG_1 = " count = "
        private const val VALUE_LOG = " value = "
        private const val ERROR_LOG_1 = "EveLocalGuard#updateReasonError periodSecs = "
        private const val ERROR_VERSION_LOG_1 = "EveLocalGuard#updateReasonError version = "
        private const val ERROR_LIST_LOG = " errorListSize = "
        private const val ERROR_LIST_LOG_2 = " count = "
        private const val START_NOT_FINISH_LOG_1 =
            "EveLocalGuard#updateReasonStartNotFinish periodSecs = "
        private const val START_NOT_FINISH_VERSION_LOG =
            "EveLocalGuard#updateReasonStartNotFinish version = "
        private const val START_LIST_LOG = " startListSize = "
        private const val FINISH_LIST_LOG = " finishListSize = "
        private const val PERIOD_LOG_2 = " limit = "
        private const val COST_LOG_1 = "EveLocalGuard#updateReasonCost periodSecs = "
        private const val COST_VERSION_LOG = "EveLocalGuard#updateReasonCost version = "
        private const val COST_LIST_LOG = " totalCostListSize = "
        private const val REASON_TAG = "reason"
        private const val ACTION_TAG = "action"
        private const val TIME_REPORT_TAG = "timeStamp"
        /**
         * Reason strings sent with events, one for each rule family checked at construction.
         */
        private const val SUCCESS_REASON = "SUCCESS_RATIO"
        private const val ERROR_REASON = "ERROR_RATIO"
        private const val START_NOT_FINISH_REASON = "START_NOT_FINISH"
        private const val TOTAL_COST_REASON = "TOTAL_COST"
    }
}
