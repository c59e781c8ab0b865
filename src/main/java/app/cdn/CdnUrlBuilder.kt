/*
 * Turns a resource token into a CDN path or URL, using per-provider JSON configs bundled as
 * assets. composePathOrUrl drives the work: findProvider picks a PreloadConfig by token prefix,
 * and loadCdnInfo reads and caches that provider's JSON for the resource type. The token's hex
 * flag then selects file type, format, dark variant and an optional preload module, and
 * composeCdnPath or composePreloadPath builds the string. The public compose methods differ in the
 * type they pass, in error reporting, and in whether CdnUtils.replaceUrl or fallbackPath finishes
 * the result.
 */
package app.cdn

import android.content.Context
import app.io.IOUtils
import com.google.gson.Gson
import com.kwai.plugin.dva.split.SplitAssetHelper
import com.velbeno.utility.Log
import java.util.concurrent.ConcurrentHashMap

object CdnUrlBuilder {

    // 通过 json 配置解析出来的 cdn data 数据
    // provider prefix => (resType => cdn data)
    private val cache = ConcurrentHashMap<String, ConcurrentHashMap<String, CdnUrlInfo>>()

    @JvmStatic
    fun composeUrl(context: Context, resType: String, token: String, mode: Int): String? {
        // Type 0 prefers a preload file when the token names a preload module, and otherwise
        // builds the CDN path. Errors are reported.
        return composePathOrUrl(context, resType, token, mode, 0)
    }

    @JvmStatic
    fun composePath(context: Context, resType: String, token: String, mode: Int): String? {
        // Type 1 returns only a local preload path, null when the token has no preload module or
        // the file is missing. Nothing is reported.
        return composePathOrUrl(context, resType, token, mode, 1, false)
    }

    @JvmStatic
    fun composeUrlWithFallback(context: Context, resType: String, token: String, mode: Int): String? {
        // Type 2 builds the CDN path and ignores preload. When it is null or empty, fallbackPath
        // derives a path from the token, and that call throws for types other than icon and
        // motion.
        val url = composePathOrUrl(context, resType, token, mode, 2)
        val subPath: String? = if (url.isNullOrEmpty()) {
            CdnUtils.reportError(IllegalArgumentException("CDN Json 未包含对应 token: $token"))
            fallbackPath(context, resType, token, mode).apply {
                Log.info("design_cdn#ui", "composeCDN use fallback path: $this")
            }
        } else {
            url
        }
        return CdnUtils.replaceUrl(subPath).also {
            Log.info("design_cdn#ui", "composeUrl cdn url: $it")
        }
    }

    @JvmStatic
    fun composeHashUrl(context: Context, resType: String, token: String, mode: Int): String? {
        // Type 2 without reporting and without fallback, so a missing token yields null.
        return composePathOrUrl(
            context, resType, token, mode, type = 2, reportException = false
        ).let {
            if (it.isNullOrEmpty()) {
                Log.info("design_cdn#ui", "hashcode cdn url not found")
                return@let null
            }
            CdnUtils.replaceUrl(it).also { url -> Log.info("design_cdn#ui", "composeUrl cdn url: $url") }
        }
    }

    /**
     * path, host, ft and format must all be present and non-empty, while preload is optional. The
     * casts check only that a value is a List, not its element types.
     */
    private fun parseCdnInfo(data: Map<String, Any>?): CdnUrlInfo? {
        if (data.isNullOrEmpty()) {
            return null
        }
        val basePath = data["path"] as? String
        val hosts: List<String>? = data["host"] as? List<String>
        val fileTypes: List<String>? = data["ft"] as? List<String>
        val formats: List<String>? = data["format"] as? List<String>
        val extraList: List<String>? = data["preload"] as? List<String>

        if (basePath.isNullOrEmpty() || hosts.isNullOrEmpty() || fileTypes.isNullOrEmpty() || formats.isNullOrEmpty()) {
            return null
        }
        return CdnUrlInfo(basePath, hosts, fileTypes, formats, extraList, data)
    }

    /**
     * The first provider whose prefix plus an underscore starts the token wins, so prefix kid
     * matches kid_star but not kidstar. The last provider with an empty prefix is kept as fallback
     * and used only when no prefix matches. Null is returned when neither exists.
     */
    private fun findProvider(path: String, reportException: Boolean): PreloadConfig? {
        var resultProvider: PreloadConfig? = null
        var fallbackProvider: PreloadConfig? = null
        for (provider in CdnRegistry.getConfigs()) {
            val prefix = provider.prefix
            if (prefix.isEmpty()) {
                fallbackProvider = provider
            } else if (path.startsWith("$prefix${'_'}")) {
                resultProvider = provider
                break
            }
        }
        if (resultProvider == null) {
            if (fallbackProvider != null) {
                resultProvider = fallbackProvider
            } else {
                with("getCDNProvider not found $path") {
                    if (reportException) {
                        CdnUtils.reportError(IllegalArgumentException(this))
                    }
                    Log.d("design_cdn#ui", this)
                }
            }
        }
        return resultProvider
    }

    /**
     * Needs no token entry. Passing null as path accepts any config for the type, whose path loses
     * its first character; with no config a fixed base per type is used. For motion the extension
     * follows the first marker found in the order checked, so a token containing _lottie_ and
     * _gif_ gets .json.
     */
    private fun fallbackPath(context: Context, t: String, path: String, mode: Int): String {
        val provider = findProvider(path, true)
        val basePath: String = provider?.let { loadCdnInfo(context, provider, t, null) }.let {
            if (it == null || it.path.isEmpty()) {
                when (t) {
                    "icon" -> "kos/nlav11289/kidcdn/1/"
                    "motion" -> "kos/nlav11289/kidcdn/motion/1/"
                    else -> throw IllegalArgumentException("不支持的资源类型：$t")
                }
            } else {
                it.path.substring(1)
            }
        }
        val suffix = when (t) {
            "icon" -> ".webp"
            "motion" -> when {
                path.contains("_lottie_") -> ".json"
                path.contains("_frame_") -> ".zip"
                path.contains("_awebp_") -> ".webp"
                path.contains("_gif_") -> ".gif"
                else -> {
                    throw IllegalArgumentException("不支持的动画类型：$path")
                }
            }
            else -> ""
        }
        // Mode 2 always adds _dark, mode 0 only when CdnRegistry.isEnabled(); no hasDark bit is
        // consulted here. Example: base res/, token kid_star, type icon, mode 2 gives
        // res/kid_star_dark.webp.
        return if (mode == 2 || (mode == 0 && CdnRegistry.isEnabled())) {
            "$basePath${path}_dark$suffix"
        } else {
            "$basePath${path}$suffix"
        }
    }

    /**
     * Serves from cache when the cached entry lists path or path is null. Otherwise it reads the
     * asset whose name is the string resource mapped in configJsonMap. Every miss (no mapping, a
     * parse failure, or path still not listed) ends in the logging block and returns null.
     */
    fun loadCdnInfo(
        context: Context,
        provider: PreloadConfig,
        resType: String,
        path: String?,
        reportException: Boolean = true
    ): CdnUrlInfo? {
        val prefix = provider.prefix

        val cdnUrlData = cache[prefix]
        if (!cdnUrlData.isNullOrEmpty()) { // 维度1 cdn url info cache
            cdnUrlData[resType]?.let { cdnData -> // 维度2 cdn url data cache
                if (path == null || cdnData.cdnInfoCache.containsKey(path)) {
                    return cdnData // cache
                }
            }
        }

        // not cache
        // read asset json
        return runCatching<Unit> {
            // This return leaves a successful Result, so a missing mapping is still logged and
            // reported below, with no cause attached.
            val assetPath = provider.configJsonMap[resType] ?: return@runCatching
            val resJson = context.getString(assetPath)
            val json = SplitAssetHelper.open(context.assets, resJson)
            val mapType = MapTypeToken().type
            val data = json.use { Gson().fromJson<Map<String, Any>>(IOUtils.toString(it), mapType) }
            val cdnInfo = parseCdnInfo(data)
            cdnInfo?.apply {
                // cache asset data
                if (cache.containsKey(prefix)) {
                    // An existing entry for this type is kept, yet the freshly read object is
                    // still returned below when it lists path.
                    cache[prefix]?.putIfAbsent(resType, this)
                } else {
                    val newCdnUrlData = ConcurrentHashMap<String, CdnUrlInfo>()
                    newCdnUrlData.putIfAbsent(resType, this)
                    cache.putIfAbsent(prefix, newCdnUrlData)
                }
                if (path == null || cdnInfoCache.containsKey(path)) {
                    // runCatching is inline, so this returns from loadCdnInfo itself. Reaching let
                    // means no usable info was found.
                    return this
                }
            }
        }.also {
            it.exceptionOrNull()?.printStackTrace()
        }.let {
            val exception = it.exceptionOrNull()
            with("getCDNInfo prefix: $prefix token: $path resType: $resType") {
                Log.d("design_cdn#ui", this)
                if (reportException) {
                    CdnUtils.reportError(IllegalArgumentException("$this 获取 CDN 信息失败", exception))
                }
            }
            null
        }
    }

    /**
     * basePath is used as given, with no separator added. Example: base /res/, type img, name
     * star, dark applied, format webp gives /res/img/star_dark.webp, returned as
     * res/img/star_dark.webp.
     */
    private fun composeCdnPath(
        basePath: String,
        fileType: String,
        name: String,
        hasDark: Boolean,
        mode: Int,
        format: String
    ) = StringBuilder(basePath).apply {
        append(fileType)
        append("/")
        append(name)
        if (hasDark) {
            if (mode == 2 || (mode == 0 && CdnRegistry.isEnabled())) {
                append("_dark")
            }
        }
        append(".")
        append(format)
    }.toString().let {
        if (it.length > 1 && it.startsWith("/")) {
            it.substring(1)
        } else {
            it
        }
    }.apply { Log.info("design_cdn#ui", "composeCDN cdn path: $this") }


    /**
     * type 0 prefers preload, 1 is preload only, 2 is CDN only, and any other value gives null.
     * Any exception inside is logged, optionally reported and turned into null.
     */
    fun composePathOrUrl(
        context: Context,
        t: String,
        path: String,
        mode: Int,
        type: Int,
        reportException: Boolean = true
    ): String? {
        try {
            // 已适配的 prefix
            val provider = findProvider(path, reportException) ?: return null
            val cdnInfo = loadCdnInfo(context, provider, t, path, reportException) ?: return null
            val tokenInfo = cdnInfo.cdnInfoCache[path] as? Map<String, Any> ?: run {
                "composePathOrUrlInternal token not found $path cdnInfo: $cdnInfo".let {
                    Log.d("design_cdn#ui", it)
                    if (reportException) {
                        CdnUtils.reportError(IllegalArgumentException(it))
                    }
                }
                return null
            }
            val name = tokenInfo["name"] as? String
            val flag = tokenInfo["flag"] as? String

            // The flag must be 0x followed by exactly seven hex digits, covering bits 0 to 27.
            if (name == null || flag == null || !flag.startsWith(
                    "0x"
                ) || flag.length != 9
            ) {
                "composePathOrUrlInternal tokenInfo error name: $name flag: $flag".let {
                    Log.d("design_cdn#ui", it)
                    if (reportException) {
                        CdnUtils.reportError(IllegalArgumentException(it))
                    }
                }
                return null
            }
            // Example: 0x01FF021 decodes to 0x001FF021, giving ft 1, preload 255, format 2 and
            // hasDark true. Only a low nibble of exactly 1 counts as dark.
            val extra = Integer.decode(flag)

            // flag 位布局: ft(20-27) preload(12-19) format(4-7) hasDark(0-3)
            val ft = (extra and 0x0FF00000) shr 20
            val format = (extra and 0x000000F0) shr 4
            val hasDark = (extra and 0x0000000F) == 1
            val preload = (extra and 0x000FF000) shr 12

            Log.info("design_cdn#ui", "composePathOrUrlInternal flag: $extra ft: $ft format: $format hasDark: $hasDark preload:$preload")

            // Out-of-range file type or format indexes return null without logging or reporting.
            val fileType = cdnInfo.fileTypes.getOrNull(ft) ?: return null
            val formatToken = cdnInfo.formats.getOrNull(format) ?: return null
            // 255 means no preload module. Any other index must exist in extraList, or get throws
            // and the catch below reports it.
            val preloadPath = if (preload != 255) cdnInfo.extraList?.get(preload) else null
            val basePath = cdnInfo.path
            return when (type) {
                0 -> {
                    if (preloadPath.isNullOrEmpty()) {
                        composeCdnPath(basePath, fileType, name, hasDark, mode, formatToken)
                    } else {
                        // When the preload file is missing the result is null; the CDN path is not
                        // tried.
                        composePreloadPath(t, preloadPath, fileType, path, hasDark, formatToken, mode)
                    }
                }
                1 -> {
                    if (!preloadPath.isNullOrEmpty()) { // 仅使用 preload
                        return composePreloadPath(t, preloadPath, fileType, path, hasDark, formatToken, mode)
                    }
                    null
                }
                2 -> composeCdnPath(basePath, fileType, name, hasDark, mode, formatToken)
                else -> null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.info("design_cdn#ui", "composePathOrUrlInternal token: $path mode: $type error: $e")
            if (reportException) {
                CdnUtils.reportError(e)
            }
        }
        return null
    }

    /**
     * Callers pass the preload module as module, the file type as dir and the full token. The file
     * name is the token itself, not the name field. The prefix is the first sPreloadDirMap key
     * plus an underscore that starts the token, or empty. Example: preDir p/, dir img, light,
     * token kid_star, ext webp gives p/img/light/kid_star.webp.
     */
    private fun composePreloadPath(
        resType: String, module: String, dir: String, token: String, hasDark: Boolean, ext: String, mode: Int
    ): String? {
        // find prefix
        val prefix = PluginLoaderContext.sPreloadDirMap.keys.firstOrNull { token.startsWith("${it}_") } ?: ""
        // get preload module config map
        val preDir: String? = PluginLoaderContext.preloadDirs.getModuleDirMap(prefix, resType)[module]
        if (preDir != null) {
            // dark/ is chosen only when hasDark is set and mode is 2, or mode is 0 with
            // CdnRegistry.isEnabled(). Any other mode falls to light/.
            val suffixDir: String = if (hasDark) {
                if (mode == 0) {
                    if (CdnRegistry.isEnabled()) {
                        2
                    } else {
                        1
                    }
                } else {
                    mode
                }
            } else {
                1
            }.let {
                if (it == 2) "dark/" else "light/"
            }
            val netPath = preDir + dir + "/" + suffixDir + token + "." + ext
            val netExist = CdnUtils.fileExists(netPath)
            Log.info("design_cdn#ui", "composePreload path: $netPath exist: $netExist")

            if (netExist) return netPath
            // dark 资源不存在时，切换到 light 资源
            if (suffixDir == "dark/") {
                val lightPath = netPath.replace("dark/", "light/")
                val lightExist = CdnUtils.fileExists(lightPath)
                Log.info("design_cdn#ui", "composePreload path: $lightPath exist: $lightExist")
                if (lightExist) return lightPath
            }
        }
        return null
    }
}
