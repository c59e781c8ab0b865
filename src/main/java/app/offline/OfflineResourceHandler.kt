/*
 * Serves WebView resource requests from offline package directories, trying each id the supplier
 * returns in order. shouldInterceptRequest asks createResponse for each id: it fetches that id's
 * config, matchFile maps the URL's host and path to a file in the package directory, and
 * buildResponse wraps the file in an OfflineResponse with the manifest's headers and status, plus
 * optional byte-range handling. Every intercepted request, hit or miss, is appended to the shared
 * records list, which listPackages and getUnmatchedUrls later summarize.
 */
package app.offline

import android.net.Uri
import dn1.AppContext
import app.common.ext.normalizeCharset
import app.common.ext.orFalse
import logging.Logger2
import supplier.Supplier2
import app.hybrid.OfflineResponse
import app.hybrid.RangeInfo
import app.hybrid.ResourceRequest
import app.hybrid.ResponseInfo
import app.offline.model.OfflinePackageConfig
import app.offline.model.OfflinePackageInfo
import app.offline.model.OfflineRequestRecord
import com.kwai.yoda.Yoda
import com.kwai.yoda.bridge.YodaBaseWebView
import java.io.File
import java.io.FileInputStream
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

open class OfflineResourceHandler constructor(
	val hyIdSupplier: Supplier2<List<String>>
) : OfflineResourceBase() {

	/**
	 * Wraps a single id in a supplier that returns a new one-element list on each call.
	 */
	constructor(hyId: String) : this(object : Supplier2<List<String>> {
		override fun get(): List<String> {
			return arrayListOf(hyId)
		}
	})

	companion object {
		// File.separator followed by index.html; step two of matchFile uses it to switch between a
		// directory and its index page.
		private val indexHtmlPath = File.separator + "index.html"
	}

	/**
	 * A copy-on-write list, so the loops in listPackages and getUnmatchedUrls iterate a snapshot
	 * while records are added.
	 */
	val records: MutableList<OfflineRequestRecord> = CopyOnWriteArrayList()

	fun clearRecords() {
		records.clear()
	}

	fun listPackages(): List<OfflinePackageInfo> {
		// Insertion order keeps the supplier's ids first; ids found only in hit records are
		// appended after them.
		val map = LinkedHashMap<String, OfflinePackageInfo>()
		hyIdSupplier.get()?.let {
			it.forEach { hyId ->
				val info = OfflinePackageInfo(hyId)
				val config = findMatchInfo(hyId)
				if (config != null) {
					info.hasConfig = true
					info.version = config.version
					info.loadType = config.loadType
				}
				OfflinePackageManager.getPackageDir(hyId)?.let {
					info.hasPackage = it.exists().orFalse()
				}
				map.put(hyId, info)
			}
		}
		// Hit records overwrite version and load type with the values captured at match time, and
		// each hit adds its url, file and one to count, so repeated URLs are added again.
		for (record in records) {
			if (record == null || !record.isHit) {
				continue
			}
			val info = map.get(record.hyId) ?: OfflinePackageInfo(record.hyId)
			info.version = record.hyVersion
			info.loadType = record.loadType
			info.hasConfig = true
			info.hasPackage = true
			info.urls.add(record.url)
			info.files.add(record.filepath)
			info.count += 1
			map.put(record.hyId, info)
		}
		return map.values.toList()
	}

	/**
	 * Order follows the order in which records were added.
	 */
	fun getUnmatchedUrls(): MutableList<String> {
		val list = mutableListOf<String>()
		for (record in records) {
			if (!record.isHit) {
				list.add(record.url)
			}
		}
		return list
	}

	/**
	 * Every config lookup in this class goes through this open method, so an override changes
	 * matching, recording and listing together.
	 */
	open fun findMatchInfo(hyId: String): OfflinePackageConfig? {
		return Yoda.get().getOfflinePackageHandler()?.getMatchInfo(hyId)
	}

	override fun shouldInterceptRequest(
		request: ResourceRequest,
		view: YodaBaseWebView?
	): OfflineResponse? {
		try {
			Logger2.info("Start to find file ${request.getUrl()}")
			// The first id that yields a response wins, and that id is stored in statusText; an
			// exception is logged and falls through to the miss path below.
			hyIdSupplier.get()?.forEach { hyId ->
				val response = createResponse(hyId, request)
				if (response != null) {
					recordMatch(request, hyId, response, view)
					response.statusText = hyId
					return response
				}
			}
		} catch (e: Exception) {
			Logger2.error(e)
		}
		Logger2.info("${request.getUrl()} not match hyId")
		// A miss record carries only the URL; its other fields keep their defaults.
		val record = OfflineRequestRecord()
		record.url = request.getUrl().toString()
		view?.sessionLogger?.resourceInfoModule()?.addRecord(record)
		records.add(record)
		return null
	}

	// uri -> file
	private fun matchFile(uri: Uri, matchInfo: OfflinePackageConfig): kotlin.Pair<File, ResponseInfo?>? {
		kotlin.run {
			val host = uri.host ?: ""
			val path = uri.path ?: ""
			// Rejects a host or path that contains a parent-directory segment followed by a
			// separator.
			val sepstr = ".." + File.separatorChar
			if (host.contains(sepstr) || path.contains(sepstr)) {
				return null
			}
			val dirFile = OfflinePackageManager.getPackageDir(matchInfo.hyId)
			if (dirFile == null || !dirFile.isDirectory) {
				return null
			}
			// For example, host m.example.com and path /a/b/ give the key m.example.com/a/b/.
			val key = host + path

			var dir = ""
			kotlin.run {
				// Strips trailing separators, so m.example.com/a/b/ becomes m.example.com/a/b; a
				// key made only of separators leaves dir empty.
				for (i in key.lastIndex downTo 0) {
					if (key[i] != File.separatorChar) {
						dir = key.substring(0, i + 1)
						return@run
					}
				}
			}

			// The manifest entry is tried without a trailing separator first, then with one.
			var responseInfo = matchInfo.manifests[dir]
			if (responseInfo == null) {
				responseInfo = matchInfo.manifests.get(dir + File.separatorChar)
			}

			// 第1步 - 目录
			val file1 = File(dirFile, dir)
			if (isValidFile(file1)) {
				Logger2.info("Match ${uri} file at step one ${dir}.")
				return file1 to responseInfo
			}

			// 第2步 - 目录/index.html
			val dir2 = if (dir.endsWith(indexHtmlPath)) {
				dir.substringBefore(indexHtmlPath, dir)
			} else {
				dir + indexHtmlPath
			}
			val file2 = File(dirFile, dir2)
			if (isValidFile(file2)) {
				// If no entry was found for dir, falls back to the entry under the switched path.
				val responseInfo2 = responseInfo ?: matchInfo.manifests.get(dir2)
				Logger2.info("Match ${uri} file at step two ${dir2}.")
				return file2 to responseInfo2
			}

			// 第3步 - manifest 中的 alias
			var alias = responseInfo?.alias ?: ""
			if (alias.isNotEmpty()) {
				val file4 = File(dirFile, alias)
				if (isValidFile(file4)) {
					Logger2.info("Match $uri file at step three $alias.")
					return file4 to responseInfo
				}
			}

			// 第4步 - host 对应的目录
			var aliasDir = matchInfo.hostMap.get(host)
			if (!aliasDir.isNullOrEmpty()) {
				val aliasPath = aliasDir + path
				val file5 = File(dirFile, aliasPath)
				if (isValidFile(file5)) {
					val responseInfo2 = responseInfo ?: matchInfo.manifests.get(aliasPath)
					Logger2.info("Match $uri file at step four $aliasPath.")
					return file5 to responseInfo2
				}
			}

			Logger2.info("Match $uri file fail.")
			return null
		}
	}

	// uri -> file
	fun findFile(hyId: String, uri: Uri): File? {
		val matchInfo = findMatchInfo(hyId)
		// Returns the matched file even when no manifest entry was found, unlike createResponse.
		return matchInfo?.let { matchFile(uri, it)?.first }
	}

	// hyId + request -> OfflineResponse
	private fun createResponse(hyId: String, request: ResourceRequest): OfflineResponse? {
		val matchInfo = findMatchInfo(hyId)
		if (matchInfo == null) {
			Logger2.info("The matchInfo is null - ${hyId}")
			return null
		}
		val uri = request.getUrl()
		if (uri.toString().isEmpty()) {
			return null
		}
		val match = matchFile(uri, matchInfo)
		if (match == null) {
			return null
		}
		val file = match.first
		val manifest = match.second
		// A file without a manifest entry is not served, because content type, headers and status
		// all come from that entry.
		if (manifest == null) {
			Logger2.info("The $uri file is ok but the manifest is null.")
			return null
		}
		return buildResponse(file, request, manifest)
	}

	// file -> OfflineResponse
	private fun buildResponse(
		file: File,
		request: ResourceRequest?,
		manifest: ResponseInfo
	): OfflineResponse {
		Logger2.info("Start to create response ${request?.getUrl()} - ${file.absolutePath}.")
		// content type / encoding
		val mimeEncoding = manifest.contentType.run {
			return@run if (this.indexOf(';') == -1) {
				Pair(this, null)
			} else {
				val mime = this.substringBefore("; charset=")
				val encoding = this.substringAfter("; charset=", "")
				Pair(mime, encoding.trim().normalizeCharset())
			}
		}
		// The stream is handed to the response as it is opened; range handling below only moves it
		// forward.
		val fileStream = FileInputStream(file)
		val response = OfflineResponse(
			mimeEncoding.first,
			mimeEncoding.second,
			fileStream,
		)
		//status code
		var statusCode = manifest.status
		//headers
		val headers = manifest.headerMap.toMutableMap()
		var headerContentRange: String? = null
		// HTML content types, matched case-insensitively, are marked as fromCache.
		if (manifest.contentType.contains("text/html", true)) {
			response.fromCache = true
		}
		// support range
		val OFFLINE_RANGE_ENABLE = AppContext.INSTANCE.getConfigProvider()
			?.getBoolean(key = "offline_range_enable", defaultValue = false) ?: false
		// Range support runs only when the config flag is on; it defaults to off.
		if (OFFLINE_RANGE_ENABLE) {
			request?.let {
				it.getRequestHeaders()?.let {
					val range = it.get("Range") ?: ""
					if (range.isNotEmpty()) {
						// For example, bytes=100-199 gives 100 and 199, and bytes=100- leaves the
						// end empty, so the end becomes length minus one.
						val rangeValueArray = range.substringAfter("bytes=").split("-")
						val rangeInfo: RangeInfo? = rangeValueArray.takeIf { it.isNotEmpty() }?.let {
							// begin 和 end offset 从0开始
							val begin = it.getOrNull(0)?.toLongOrNull() ?: 0L
							var beginOffset = begin
							// For a 500-byte file, bytes=600- resets begin to 0 and gives bytes
							// 0-499/500, and bytes=100-999 clamps the end to 499 and gives bytes
							// 100-499/500 with length 400.
							if (beginOffset > file.length() - 1) {
								beginOffset = 0 // begin无效, 设置为0
							}
							val endStr = it.getOrNull(1)
							val end:Long = endStr?.toLongOrNull() ?: (file.length() - 1)
							var endOffset:Long = end
							if (endOffset > file.length() - 1) {
								endOffset = file.length() - 1
							}
							RangeInfo(beginOffset, endOffset, file.length(), endOffset - beginOffset + 1)
						}
						rangeInfo?.let {
							headerContentRange = "bytes ${it.begin}-${it.end}/${it.fileLength}"
							// Advances the stream to the first requested byte.
							fileStream.skip(it.begin)
							Logger2.debug("Match file${file.name}_with_range:${it.begin}-${it.end}")
						}
					}
				}
			}
		}
		// Content-Length is removed in both casings and the status is forced to 206 whenever a
		// Content-Range was built.
		if (headerContentRange != null) {
			headers.remove(key = "Content-Length")
			headers.remove(key = "Content-Length".lowercase(Locale.US))
			headers.put(key = "Content-Range", value = headerContentRange!!)
			statusCode = 206
		}

		// Content-Type is overwritten from the manifest unless the flag, default on, is turned
		// off.
		val enableRevertContentTypeHeader = AppContext.INSTANCE.getConfigProvider()
			?.getBoolean(key = "enableRevertContentTypeHeader", defaultValue = true) ?: true
		if (enableRevertContentTypeHeader) {
			headers.put(key = "Content-Type", value = manifest.contentType)
		}

		// Applied only when the manifest status is at least 100, but the applied code may be the
		// 206 set above.
		if (manifest.status >= 100) {
			response.setStatusCodeAndReasonPhrase(statusCode, "offline")
		}
		// recordMatch copies this absolute path into the record's filepath.
		response.extraTag = file.absolutePath
		response.setResponseHeaders(headers)
		Logger2.info("Finish to create response ${request?.getUrl()} - ${file.absolutePath}.")
		return response
	}

	// 记录命中的请求
	private fun recordMatch(
		request: ResourceRequest,
		hyId: String,
		response: OfflineResponse,
		view: YodaBaseWebView?
	) {
		Logger2.info("The result of match ${request.getUrl()} success - ${hyId}")
		// The config is looked up again, and if it comes back null the hit is neither recorded nor
		// reported.
		val matchInfo = findMatchInfo(hyId)
		if (matchInfo != null) {
			val record = OfflineRequestRecord()
			record.url = request.getUrl().toString()
			record.hyId = hyId
			record.hyVersion = matchInfo.version
			record.loadType = matchInfo.loadType
			record.filepath = response.extraTag
			record.statusCode = response.getStatusCode().toString()
			view?.sessionLogger?.resourceInfoModule()?.addRecord(record)
			records.add(record)
			// Sends one report to the downloader for each recorded hit.
			AppContext.INSTANCE.getDownloader()?.report("yoda_offline_package", "")
		}
	}
}
