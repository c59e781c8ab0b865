/*
 * Suspending download and pre-download requests are handed to a DownloadExecutor on the Executors2
 * dispatcher, and the caller suspends until that work ends.
 */
package app.download2

import app.work.Executors2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class DefaultCoroutineDownloader: CoroutineDownloader {
    /**
     * Both suspending methods pass their work to this single executor, created once per
     * downloader.
     */
    private val delegate = DownloadExecutor()
    override fun download(
        pluginId: String,
        pluginVersion: Int,
        url: String,
        dist: String,
        md5: String?,
        callback: Downloader.DownloadCallback?
    ) {
        TODO("Not yet implemented")
    }

    override fun preDownload(
        pluginId: String,
        pluginVersion: Int,
        url: String,
        dist: String,
        md5: String?,
        callback: Downloader.DownloadCallback?
    ) {
        TODO("Not yet implemented")
    }


    override suspend fun suspendDownload(
        pluginId: String,
        pluginVersion: Int,
        url: String,
        dist: String,
        md5: String?,
        callback: Downloader.DownloadCallback?
    ) {
        coroutineScope {
            // Launching on Executors2.dispatcher() moves the delegate call off the caller's
            // dispatcher; join() suspends until it finishes, and coroutineScope rethrows any
            // failure from the child.
            launch(Executors2.dispatcher()) {
                delegate.download(pluginId, pluginVersion, url, dist, md5, callback)
            }.join()
        }

    }

    override suspend fun suspendPreDownload(
        pluginId: String,
        pluginVersion: Int,
        url: String,
        dist: String,
        md5: String?,
        callback: Downloader.DownloadCallback?
    ) {
        coroutineScope {
            // Mirrors suspendDownload but calls preDownload; outcomes reach the caller only
            // through callback, since nothing is returned.
            launch(Executors2.dispatcher()) {
                delegate.preDownload(pluginId, pluginVersion, url, dist, md5, callback)
            }.join()
        }


    }

}
