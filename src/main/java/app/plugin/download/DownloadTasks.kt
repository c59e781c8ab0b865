package app.plugin.download

import com.velbeno.download.DownloadManager
import java.io.File

/** The key of a plugin package download: the file name it is downloaded to (which names the plugin). */
fun getCacheKey(pluginName: String, tempPath: String): String = File(tempPath).name

/** Whether a download under the key is started and not completed. */
fun isTaskRunning(key: String): Boolean = DownloadManager.runningKeys.contains(key)
