/*
 * Sends sampled package download results as JSON custom events through EveLogger. logDownload
 * first lets PatchProxy take the call. It then samples by a per-status ratio, builds the JSON and
 * logs it. Any exception while building or sending is logged and swallowed.
 */
package app.download

import com.google.gson.JsonObject
import app.task.DelayedTasks
import com.kwai.robust.PatchProxy
import com.kwai.sdk.eve.internal.common.utils.EveLog
import com.kwai.sdk.eve.internal.statistics.EveLogger

class PackDownloadLogger internal constructor(
    // key 为 statusCode，value 为上报比例
    @JvmField val reportRatios: Map<String, Float>
) {
    fun logDownload(
        taskId: String?,
        isDiff: Boolean,
        version: String?,
        statusCode: Int,
        md5: String?,
        costMs: Long,
        total: Long,
        error: Int,
        reason: String?
    ) {
        if (PatchProxy.isSupport(PackDownloadLogger::class.java) && PatchProxy.applyVoid(
                arrayOf<Any?>(
                    taskId, isDiff, version, statusCode, md5, costMs, total, error, reason
                ), this, PackDownloadLogger::class.java, "5"
            )
        ) {
            return
        }
        // ratio 默认都上报
        val ratio: Float = reportRatios[statusCode.toString()] ?: 1f
        // 按比例抽样
        if (!DelayedTasks.sampleByRatio(ratio)) {
            EveLog.i("PackDownloadLogger#logDownload not select by ratio:$ratio, ignore")
            return
        }
        try {
            // Each event carries the ratio it was sampled with. The JSON is serialized to a string
            // before being logged and sent.
            val report = JsonObject().also { json ->
                json.addProperty("taskId", taskId)
                json.addProperty("type", if (isDiff) "diff" else "full")
                json.addProperty("version", version)
                json.addProperty("status", statusCode)
                json.addProperty("md5", md5)
                json.addProperty("cost", costMs)
                json.addProperty("size", total)
                json.addProperty("errorCode", error)
                json.addProperty("errorMsg", reason)
                json.addProperty("ratio", ratio)
            }.toString()
            EveLog.i("PackDownloadLogger#logDownload select by ratio:$ratio, report:$report")
            EveLogger.logCustomEvent(LOG_PACK_DOWNLOAD, report)
        } catch (e: Exception) {
            EveLog.e("PackDownloadLogger#logDownload error", e)
        }
    }

    companion object {
        /**
         * Event name under which every download record is sent.
         */
        private const val LOG_PACK_DOWNLOAD = "eve_pkg_download_status"
    }
}
