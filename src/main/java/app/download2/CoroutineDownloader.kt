package app.download2

/** A Downloader whose downloads can also be awaited from a coroutine. */
interface CoroutineDownloader : Downloader {

    suspend fun suspendDownload(
        pluginId: String,
        pluginVersion: Int,
        url: String,
        dist: String,
        md5: String?,
        callback: Downloader.DownloadCallback?
    )

    suspend fun suspendPreDownload(
        pluginId: String,
        pluginVersion: Int,
        url: String,
        dist: String,
        md5: String?,
        callback: Downloader.DownloadCallback?
    )
}
