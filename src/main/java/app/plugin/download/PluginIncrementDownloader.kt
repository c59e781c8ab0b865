/*
 * Decides whether a plugin file must be downloaded and, if so, fetches it through the download
 * manager while blocking the calling thread until the download settles. downloadIfNecessary skips
 * work when the target file's MD5 already matches. Otherwise it records statistics and chooses
 * between a plain full download and the gated download, using config switches and size thresholds.
 * download builds the request, picks a listener and registers state in the shared concurrent maps,
 * then starts the task and waits on a OneShotGate. The listeners store any error in a shared
 * ObjectRef, may move the temp file and report results, then open the gate, after which download
 * rethrows the error or clears its bookkeeping.
 */
package app.plugin.download

import com.kwai.plugin.dva.install.error.PluginDownloadException
import com.kwai.plugin.dva.util.FileUtils
import com.velbeno.download.DownloadTask
import com.velbeno.utility.Log
import threads.ThreadPools
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import lg3.OneShotGate
import com.kwai.plugin.dva.repository.model.PluginConfig as Plugin2
import plugin.download.BaseDownloadListener
import plugin.download.PluginDownloadExtension.INSTANCE as PluginDownloadExtension
import app.plugin.download.PluginIncrementSwitch.INSTANCE as PluginIncrementSwitch
import com.velbeno.download.DownloadManager as KwaiDownloadManager
import com.velbeno.download.DownloadTask.DownloadRequest

object PluginIncrementDownloader {
    private const val TAG = "IncrementLoader"
    /**
     * Read on first use and kept for the rest of the process, so later switch changes are not
     * seen; the IncrementDownloadConfig built here is passed as the fallback value.
     */
    private val INCREMENT_CONFIG by lazy {
        PluginIncrementSwitch.getSwitchValue(
            "pluginIncrementDownloadConfig",
            IncrementDownloadConfig::class.java,
            IncrementDownloadConfig(100L, 0.1f)
        )
    }
    /**
     * Keyed by plugin name; filled before a download starts and cleared only after a download ends
     * without a recorded error.
     */
    private val DOWNLOAD_TASK_MAP by lazy { ConcurrentHashMap<String, Plugin2>() }
    /**
     * Plugin name to DownloadTaskState holding the cache key and listener; written when a download
     * starts, and on the gated path also when an already running task is found.
     */
    private val PLUGIN_DOWNLOAD_INFO_MAP by lazy { ConcurrentHashMap<String, DownloadTaskState>() }
    /**
     * Keyed by plugin versionCode; the entry for a version is removed once its download succeeds.
     */
    private val RETRY_COUNT_MAP by lazy { ConcurrentHashMap<Int, Int>() }
    /**
     * Keyed by download URL; PreloadDownloadListener removes the entry on completion and reports
     * its value, using 0 when absent.
     */
    private val mPredownloadPercentMap by lazy { ConcurrentHashMap<String, Float>() }


    /**
     * Checks run in order: matching file MD5, increment switch, known sizes, size ratio. Each
     * fallback records start, end and a failure reason in statistics before acting, and only the
     * last path calls download with downGate set to true.
     */
    fun downloadIfNecessary(
        plugin: Plugin2,
        md5: String?,
        targetFile: String,
        listener: IncrementDownloadListener
    ) {
        val pluginName = plugin.name
        //检查文件md5是否相同
        if (!targetFile.isNullOrEmpty() && File(targetFile).exists()) {
            val sourceMd5 = FileUtils.getFileMd5(File(targetFile))
            PluginLauncher.logger.d(TAG, "down process md5 check $targetFile $md5 $sourceMd5")
            if (sourceMd5 == md5) {
                PluginLauncher.logger.d(
                    TAG,
                    "down process md5 check passed $targetFile $md5 $sourceMd5"
                )
                listener.onProgress(100, 0)
                listener.onDownloadFinish()
                listener.onPatchResult(pluginName, null, false, 0f, false, 0, null, "CANCEL")
                return
            }
        }

        //增量更新是否关闭
        if (!isIncrementUpdateEnabled()) {
            PluginLauncher.logger.d(TAG, "down process switch not allow $targetFile")
            PluginIncrementStatistics.onDownloadStart(pluginName)
            PluginIncrementStatistics.onDownloadEnd(pluginName)
            PluginIncrementStatistics.onDownloadResult(
                pluginName,
                false,
                PluginIncrementStatistics.FAIL_GATE_FAILED
            )
            // download rethrows any error a listener recorded, so onDownloadFinish on the next
            // line runs only after a download with no recorded error.
            download(plugin, pluginName, targetFile, md5, listener, downGate = false)
            listener.onDownloadFinish()
            return
        }
        //拿到增量文件的大小
        val incrementUrl = plugin.patchUrl
        // Sizes are stored in KB and turned into bytes, e.g. patchSizeInKB 300 gives 307200.
        val incrementSize = plugin.patchSizeInKB * 1024
        //获取源文件大小
        val sourceUrl = plugin.url
        val sourceSize = plugin.sizeInKB * 1024
        PluginLauncher.logger.d(
            TAG,
            "down process sizes $incrementSize $sourceSize $incrementUrl $sourceUrl"
        )
        // A zero or negative size leaves no ratio to check; with alwaysIncrementUpdate on, no full
        // download is made and the caller is told the download finished.
        if (sourceSize <= 0L || incrementSize <= 0L) {
            PluginLauncher.logger.d(TAG, "down process size not good $targetFile")
            PluginIncrementStatistics.onDownloadStart(pluginName)
            PluginIncrementStatistics.onDownloadEnd(pluginName)
            PluginIncrementStatistics.onDownloadResult(
                pluginName,
                false,
                PluginIncrementStatistics.FAIL_LENGTH_NOT_FOUND
            )
            if (isAlwaysIncrementUpdate()) {
                PluginLauncher.logger.d(TAG, "down process ignore download full switch $targetFile")
                listener.onDownloadFinish()
            } else {
                download(plugin, pluginName, targetFile, md5, listener, downGate = false)
            }
            return
        }
        //阈值开关检查，是否需要进行增量更新
        PluginLauncher.logger.d(TAG, "down process target file lengths $targetFile")
        // When the patch is not small enough relative to the full file, the same choice applies as
        // for unknown sizes.
        if (!isSizeDiffEnough(sourceSize, incrementSize)) {
            PluginLauncher.logger.d(TAG, "down process switch forbidden $targetFile")
            PluginIncrementStatistics.onDownloadStart(pluginName)
            PluginIncrementStatistics.onDownloadEnd(pluginName)
            PluginIncrementStatistics.onDownloadResult(
                pluginName,
                false,
                PluginIncrementStatistics.FAIL_RATIO_NOT_ENOUGH
            )
            if (isAlwaysIncrementUpdate()) {
                PluginLauncher.logger.d(TAG, "down process ignore download full switch $targetFile")
                //直接完成下载。进行下一步移动文件。
                listener.onDownloadFinish()
            } else {
                //下载完整版本。
                download(plugin, pluginName, targetFile, md5, listener, downGate = false)
            }
            return
        }

        //进行下载逻辑。
        PluginIncrementStatistics.onDownloadStart(pluginName)
        // Only this path records task state when it finds a download for this plugin already
        // running.
        download(plugin, pluginName, targetFile, md5, listener, downGate = true)
    }

    /**
     * Blocks until a listener opens the gate, then throws the error the listener stored, if any.
     */
    private fun download(
        plugin: Plugin2,
        pluginName: String,
        targetFile: String,
        md5: String?,
        listener: IncrementDownloadListener,
        downGate: Boolean
    ) {
        val helper = OneShotGate()
        val ref: Ref.ObjectRef<Throwable?> = Ref.ObjectRef<Throwable?>()
        val preloadPlugin = plugin.isPreloaded()
        val preDownload = plugin.isDownloadForDiskPreload()
        var url = plugin.url
        var rename = false
        // The URL is picked only on a first, non-preload download with no file at the target.
        // Patch URL if shouldPatch and the new gate are both on, else sourceUrl with rename set.
        // Otherwise plugin.url stays.
        if (!preloadPlugin && !preDownload && !File(targetFile).exists()) {
            val sourceUrl = plugin.sourceUrl
            if (!sourceUrl.isNullOrEmpty()) {
                if (plugin.shouldPatch && CompatConfig.isNewDownGateEnable()) {
                    url = plugin.patchUrl
                } else {
                    PluginLauncher.logger.d(TAG, "download first patch $pluginName $sourceUrl")
                    url = sourceUrl
                    rename = true
                }
            }
        }
        //文件下载配置追踪即将下载
        PluginIncrementRecorder.onProgressDown()

        PluginLauncher.logger.d(TAG, "down process final name ${File(targetFile).name} $url")
        // The manager writes into the target's directory under the temp name, e.g. /a/p.apk
        // downloads to /a/p.apk.temp.
        val tempFileName = targetFile + ".temp"
        // Preload and disk pre-download use PreloadDownloadListener, which always reports a patch
        // result; other downloads use IncrementTaskListener with the plugin name as its task key.
        val listener: BaseDownloadListener =
            if (preloadPlugin || preDownload) {
                PreloadDownloadListener(
                    rename,
                    tempFileName,
                    targetFile,
                    md5,
                    ref,
                    listener,
                    pluginName,
                    url,
                    helper
                )
            } else {
                // When rename is false, neither listener moves the file, so it stays under the
                // temp name the request gave it.
                IncrementTaskListener(
                    pluginName,
                    tempFileName,
                    rename,
                    targetFile,
                    md5,
                    ref,
                    listener,
                    pluginName,
                    helper
                )
            }
        val request = DownloadRequest(url)
        request.destinationDir = File(targetFile).getParentFile()?.getAbsolutePath() ?: ""
        request.destinationFileName = File(tempFileName).name
        val task = KwaiDownloadManager.getInstance().findTask(request, listener)
        DOWNLOAD_TASK_MAP[pluginName] = plugin
        if (task != null) {
            // A found task that is not COMPLETED, FAILED or CANCELLED counts as still running:
            // this call returns without starting a task or waiting, so the caller gets control
            // back before that download ends.
            val taskStatus = task.downloadStatus
            if (taskStatus != DownloadTask.DownloadStatus.COMPLETED && taskStatus != DownloadTask.DownloadStatus.FAILED && taskStatus != DownloadTask.DownloadStatus.CANCELLED
            ) {
                //重复下载。
                if (downGate) {
                    PLUGIN_DOWNLOAD_INFO_MAP[pluginName] =
                        DownloadTaskState(getCacheKey(pluginName, tempFileName), 1, listener)
                }
                PluginLauncher.logger.d(
                    TAG,
                    "down process still downloading $pluginName"
                )
                return
            }
        }
        PluginLauncher.logger.d(TAG, "down process start downloading $pluginName")
        DOWNLOAD_TASK_MAP[pluginName] = plugin
        PLUGIN_DOWNLOAD_INFO_MAP[pluginName] =
            DownloadTaskState(getCacheKey(pluginName, tempFileName), 1, listener)
        // Every listener's onCompleted, onFailed and onCancelled opens the gate, so the await
        // below returns on any terminal callback.
        PluginDownloadExtension.performDownload(plugin, request, listener)
        PluginLauncher.logger.d(TAG, "down process start downloading3 ${ref.element}")
        //等待下载完成
        helper.await()
        PluginLauncher.logger.d(TAG, "down process start downloading4 ${ref.element}")
        if (preDownload && !preloadPlugin) {
            PluginPreloadMonitorManager.clear("clear when download finish")
        }
        // On failure the plugin's entries in the maps are left in place; only the success branch
        // clears them.
        if (ref.element != null) {
            throw ref.element as Throwable
        } else {
            //增量更新完成
            PluginIncrementRecorder.onUpdateMap(pluginName, plugin.version, !rename)
            DOWNLOAD_TASK_MAP.remove(pluginName)
            RETRY_COUNT_MAP.remove(plugin.versionCode)
            PluginLauncher.logger.d(TAG, "down process start downloading5 end")
        }
    }

    /**
     * 判断增量更新是否开启。
     */
    private fun isIncrementUpdateEnabled(): Boolean {
        // The main process relies on the config flag alone; any other process also needs the
        // sub-process switch.
        val enabled = INCREMENT_CONFIG.isEnabled
        if (PluginLauncher.loader.isMainProcess()) {
            return enabled
        }
        return enabled && PluginIncrementSwitch.isSubProcessEnable()
    }

    /**
     * 判断大小阈值检查开启
     */
    private fun isSizeDiffEnough(source: Long, increment: Long): Boolean {
        // Both thresholds must be set or IllegalStateException is thrown. A patch under the length
        // threshold fails, and otherwise the patch/source ratio must be below the ratio threshold;
        // e.g. a 1.5 MB patch for a 10 MB file gives 0.15, which passes only if the ratio
        // threshold is above 0.15.
        if (increment < (INCREMENT_CONFIG.fileLengthThreshold ?: throw IllegalStateException())) {
            return false
        }
        val actual = increment / source.toFloat()
        return actual < (INCREMENT_CONFIG.fileDiffRatioThreshold ?: throw IllegalStateException())
    }

    /**
     * 增量更新
     */
    private fun isAlwaysIncrementUpdate(): Boolean {
        // When true, a failed size check ends without downloading the full file.
        return INCREMENT_CONFIG.alwaysIncrementUpdate
    }

    /**
     * Moves the temp file by renaming, falling back to copy then deleting the temp file. The first
     * value says whether the file reached the target, and the second holds a message, which for an
     * MD5 mismatch comes with a first value of true.
     */
    private fun renameTempFileToTarget(
        tempPath: String,
        targetPath: String,
        md5: String?
    ): Pair<Boolean, String?> {
        val tempFile = File(tempPath)
        val targetFile = File(targetPath)
        val renameTag = if (tempFile.renameTo(targetFile)) {
            true
        } else {
            val copied = FileUtils.copyFile(tempFile, targetFile)
            if (copied) {
                FileUtils.deleteFile(tempFile)
                true
            } else {
                false
            }
        }
        if (!renameTag) {
            return Pair(renameTag, "rename failed!")
        }
        val sourceMd5 = FileUtils.getFileMd5(targetFile)
        val checkResult = sourceMd5 == md5
        PluginLauncher.logger.d(TAG, "down process md5 check $sourceMd5 and $md5")
        return Pair(renameTag, if (checkResult) null else "md5 check failed!")
    }

    /**
     * Listener for plain (non-preload) downloads, whose completion work runs on a pool thread
     * before the gate opens.
     */
    class IncrementTaskListener(
        private val pluginName: String,
        private val tempPath: String,
        private val renameAfterDownload: Boolean,
        private val targetPath: String,
        private val md5: String?,
        private val errorRef: Ref.ObjectRef<Throwable?>,
        private val listener: IncrementDownloadListener,
        private val taskKey: String,
        private val helper: OneShotGate
    ) : BaseDownloadListener() {
        /**
         * Checks the downloaded temp file; on a mismatch it deletes the file and records error
         * 13000, and any exception thrown during the check is recorded instead.
         */
        override fun verifyMd5(task: DownloadTask?) {
            if (md5.isNullOrEmpty()) {
                return
            }
            try {
                val file = File(tempPath)
                val sourceMd5 = FileUtils.getFileMd5(file)
                val checkResult = sourceMd5 == md5
                if (!checkResult) {
                    file.delete()
                    errorRef.element =
                        PluginDownloadException(13000, "md5 not correct $sourceMd5 to $md5")
                }
            } catch (e: Exception) {
                errorRef.element = e
            }
        }

        override fun onCompleted(task: DownloadTask?) {
            task?.removeListener(this)
            // The rename and md5 work runs off the callback thread. helper.open() is called inside
            // the block, after that work, so download() resumes only once the file is at its final
            // path.
            ThreadPools.execute {
                if (task != null) {
                    val key = getCacheKey(pluginName, tempPath)
                    // onPatchResult is reported only when no task is running under this key.
                    // Either way helper.open() still runs.
                    if (!isTaskRunning(key)) {
                        // Without rename the file is not touched and the result counts as success
                        // with no message.
                        val parseResult: Pair<Boolean, String?> = if (renameAfterDownload) {
                            renameTempFileToTarget(tempPath, targetPath, md5)
                        } else {
                            Pair(true, null)
                        }
                        // Only a failed move turns into an error; an MD5 message alone is reported
                        // to the listener without setting errorRef.
                        if (!parseResult.first) {
                            errorRef.element = IOException(parseResult.second)
                        }
                        // The task type falls back to PRE_DOWNLOAD when the task carries none.
                        listener.onPatchResult(
                            taskKey, task.url, true, 0f, parseResult.first,
                            task.costTime, parseResult.second,
                            task.downloadTaskType?.name
                                ?: DownloadTask.DownloadTaskType.PRE_DOWNLOAD.name
                        )
                    }
                }
                helper.open()
            }
        }

        override fun onProgress(task: DownloadTask?, downloadedBytes: Long, totalBytes: Long) {
            // Skips unknown or zero totals, which avoids dividing by zero; integer percent, e.g.
            // 512 of 2048 bytes gives 25.
            if (totalBytes > 0) {
                listener.onProgress(
                    (100 * downloadedBytes / totalBytes).toInt(),
                    downloadedBytes
                )
            }
        }

        override fun onCancelled(task: DownloadTask?) {
            task?.removeListener(this)
            // Cancellation becomes error 12100, which download rethrows once the gate opens.
            errorRef.element = PluginDownloadException(12100)
            helper.open()
        }

        /**
         * Runs on the callback thread, unlike onCompleted; the failure is reported with its stack
         * trace only when no task is running under the cache key.
         */
        override fun onFailed(task: DownloadTask?, e: Throwable?) {
            task?.removeListener(this)
            errorRef.element = e
            e?.printStackTrace()
            if (task != null) {
                val key = getCacheKey(pluginName, tempPath)
                if (!isTaskRunning(key)) {
                    listener.onPatchResult(
                        taskKey, task.url, true, 0f, false, 0,
                        if (e != null) Log.getStackTraceString(e) else null,
                        task.downloadTaskType?.name
                            ?: DownloadTask.DownloadTaskType.PRE_DOWNLOAD.name
                    )
                }
            }
            helper.open()
        }
    }

    /**
     * Checks MD5 on the final file rather than a temp file, and every terminal callback removes
     * the download task by key from the extension before opening the gate.
     */
    class FileDownloadListener(
        private val errorRef: Ref.ObjectRef<Throwable?>,
        private val taskState: DownloadTaskState,
        private val taskKey: String,
        private val helper: OneShotGate,
        private val listener: IncrementDownloadListener,
        private val md5: String,
        private val targetFile: File
    ) : BaseDownloadListener() {

        /**
         * md5 is non-null here; an empty value skips the check, and a mismatch records error 13000
         * without deleting the file.
         */
        override fun verifyMd5(task: DownloadTask?) {
            if (md5.isNotEmpty()) {
                try {
                    val sourceMd5 = FileUtils.getFileMd5(targetFile)
                    val checkResult = sourceMd5 == md5
                    if (!checkResult) {
                        errorRef.element =
                            PluginDownloadException(13000, "md5 not correct $sourceMd5 to $md5")
                    }
                } catch (e: Exception) {
                    errorRef.element = e
                }
            }
        }

        override fun onCancelled(task: DownloadTask?) {
            task?.removeListener(this)
            errorRef.element = PluginDownloadException(12100)
            PluginDownloadExtension.removeDownloadTask(taskKey)
            helper.open()
        }

        override fun onCompleted(task: DownloadTask?) {
            task?.removeListener(this)
            // Stores the task's costTime in the state's patchSizeInKB field and the task type
            // name, falling back to PRE_DOWNLOAD.
            taskState.patchSizeInKB = task?.costTime ?: 0
            taskState.type = task?.downloadTaskType?.name
                ?: DownloadTask.DownloadTaskType.PRE_DOWNLOAD.name
            PluginDownloadExtension.removeDownloadTask(taskKey)
            helper.open()
        }

        override fun onProgress(task: DownloadTask?, downloadedBytes: Long, totalBytes: Long) {
            if (totalBytes > 0) {
                listener.onProgress(
                    (100 * downloadedBytes / totalBytes).toInt(),
                    downloadedBytes
                )
            }
        }

        override fun onFailed(task: DownloadTask?, e: Throwable?) {
            task?.removeListener(this)
            errorRef.element = e
            PluginDownloadExtension.removeDownloadTask(taskKey)
            helper.open()
        }

    }

    /**
     * Listener for preload and disk pre-download. Unlike IncrementTaskListener it reports a patch
     * result on every completion and failure without a running-task check, and removes the
     * download task from the extension.
     */
    class PreloadDownloadListener(
        private val renameAfterDownload: Boolean,
        private val tempPath: String,
        private val targetPath: String,
        private val md5: String?,
        private val errorRef: Ref.ObjectRef<Throwable?>,
        private val listener: IncrementDownloadListener,
        private val taskKey: String,
        private val downloadUrl: String,
        private val helper: OneShotGate
    ) : BaseDownloadListener() {

        /**
         * Same check as in IncrementTaskListener: skipped for null or empty md5, and the temp file
         * is deleted on a mismatch.
         */
        override fun verifyMd5(task: DownloadTask?) {
            if (md5.isNullOrEmpty()) {
                return
            }
            try {
                val file = File(tempPath)
                val sourceMd5 = FileUtils.getFileMd5(file)
                val checkResult = sourceMd5 == md5
                if (!checkResult) {
                    file.delete()
                    errorRef.element =
                        PluginDownloadException(13000, "md5 not correct $sourceMd5 to $md5")
                }
            } catch (e: Exception) {
                errorRef.element = e
            }
        }

        override fun onProgress(task: DownloadTask?, downloadedBytes: Long, totalBytes: Long) {
            if (totalBytes > 0) {
                listener.onProgress(
                    (100 * downloadedBytes / totalBytes).toInt(),
                    downloadedBytes
                )
            }
        }

        override fun onCancelled(task: DownloadTask?) {
            task?.removeListener(this)
            errorRef.element = PluginDownloadException(12100)
            PluginDownloadExtension.removeDownloadTask(taskKey)
            helper.open()
        }

        override fun onCompleted(task: DownloadTask?) {
            task?.removeListener(this)
            ThreadPools.execute {
                val parseResult: Pair<Boolean, String?> = if (renameAfterDownload) {
                    renameTempFileToTarget(tempPath, targetPath, md5)
                } else {
                    Pair(true, null)
                }
                if (!parseResult.first) {
                    errorRef.element = IOException(parseResult.second)
                }
                // Removing the entry means each URL's stored percent is reported once; a later
                // completion for the same URL reports 0.
                val percent = mPredownloadPercentMap.remove(downloadUrl) ?: 0.0f
                listener.onPatchResult(
                    taskKey, task?.url ?: "", false, percent, parseResult.first,
                    task?.costTime ?: 0, parseResult.second,
                    task?.downloadTaskType?.name
                        ?: DownloadTask.DownloadTaskType.PRE_DOWNLOAD.name
                )
                // The task is removed only after the result is reported, and the gate opens last
                // so download resumes after both.
                PluginDownloadExtension.removeDownloadTask(taskKey)
                helper.open()
            }
        }

        /**
         * Reports the failure on the callback thread with a zero percent and cost, then removes
         * the task and opens the gate.
         */
        override fun onFailed(task: DownloadTask?, e: Throwable?) {
            task?.removeListener(this)
            errorRef.element = e
            listener.onPatchResult(
                taskKey, task?.url ?: "", false, 0f, false, 0,
                if (e != null) Log.getStackTraceString(e) else null,
                task?.downloadTaskType?.name
                    ?: DownloadTask.DownloadTaskType.PRE_DOWNLOAD.name
            )
            PluginDownloadExtension.removeDownloadTask(taskKey)
            helper.open()
        }

    }
}
