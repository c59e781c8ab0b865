/*
 * Holds per-site WebView cache settings that come from two remote config keys: a primary list and
 * a stable fallback list. It answers lookups against them. getCachedConfigs and getStableConfigs
 * each read their list lazily on first use and register a listener, so later pushes replace that
 * list. Those listeners also clear enabledCache and codeCacheIds, which memoize results derived
 * from both lists. Every lookup tries the primary list first, then the stable one. The list fields
 * are plain vars with no synchronization; only the two memo collections are concurrent types.
 */
package webview.cache

import android.net.Uri
import app.core.AppContext
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import config.ConfigListener
import offline.OfflineCacheStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class CacheConfigs {
    /**
     * One entry of either config list, filled by Gson. Gson uses this no-arg constructor, so a key
     * missing from the JSON leaves null here, except proxyTimeout, which keeps 15.
     */
    class SiteConfig {
        @SerializedName("enable")
        @JvmField
        var enable: Boolean? = null

        @SerializedName("blink_enable")
        @JvmField
        var enableBlink: Boolean? = null

        /**
         * Passed unchanged to OfflineCacheStore.matches when picking a config for a URL, so its
         * shape and meaning are defined there.
         */
        @SerializedName("rules_url")
        @JvmField
        var ruleUrls: Map<String, List<Map<String, String>>>? = null

        @SerializedName("blink_only_once")
        @JvmField
        var blinkOnlyOnce: Boolean? = null

        @SerializedName("blink_only_js")
        @JvmField
        var blinkOnlyJs: Boolean? = null

        @SerializedName("need_js_code_cache")
        @JvmField
        var needJsCodeCache: Boolean? = null

        @SerializedName("load_data")
        @JvmField
        var loadata: Boolean? = null

        @SerializedName("intercept_net_proxy")
        @JvmField
        var enableInterceptNetProxy: Boolean? = null

        @SerializedName("prepare_main_doc")
        @JvmField
        var enablePrepareProxy: Boolean? = null

        @SerializedName("proxy_timeout")
        @JvmField
        var proxyTimeout: Long? = 15

        @SerializedName("enableApiProxy")
        @JvmField
        var enableApiProxy: Boolean? = null

        @SerializedName("concat_main_url")
        @JvmField
        var concatMainUrl: Boolean? = null

        @SerializedName("enable_offline")
        @JvmField
        var offlinenable: Boolean? = null

        @SerializedName("ks_preconnect_hosts")
        @JvmField
        var ksPreConnectHostList: List<String>? = null

        @SerializedName("ks_preconnect_hosts_only_no_hy")
        @JvmField
        var ksPreConnectNoHyHostList: List<String>? = null

        @SerializedName("ks_preconnect_count")
        @JvmField
        var ksPreConnectCount: Long? = null

        @SerializedName("ks_preconnect_main")
        @JvmField
        var ksPreConnectMain: Boolean? = null

        @SerializedName("ks_preconnect_source")
        @JvmField
        var ksPreConnectSource: Boolean? = null

        @SerializedName("use_last_code_cache")
        @JvmField
        var useLastCodeCache: Boolean? = null

        @SerializedName("ks_resolve_dns_source")
        @JvmField
        var ksResolveDNSSource: Boolean? = null

        @SerializedName("ks_resolve_dns_main")
        @JvmField
        var ksResolveDNSMain: Boolean? = null

        @SerializedName("ks_resolve_dns_hosts")
        @JvmField
        var ksResolveDNSHostList: List<String>? = null

        @SerializedName("code_cache_enable")
        @JvmField
        var enableCodeCache: Boolean? = null

        /**
         * Membership here counts for isCodeCacheEnabled but is not collected by getCodeCacheIds.
         */
        @SerializedName("code_cache_hy_ids")
        @JvmField
        var codeCacheHyIds: List<String>? = null

        /**
         * Counts for isCodeCacheEnabled and is also gathered into codeCacheIds by getCodeCacheIds.
         */
        @SerializedName("code_cache_high_quality_hy_ids")
        @JvmField
        var codeCacheHighQualityHyIds: List<String>? = null

        // Set only on the fallback config returned when no rule matches
        @Transient
        var defaultConfig = false

        fun isDefaultConfig(): Boolean {
            return this.defaultConfig
        }
    }

    companion object {
        /**
         * Null means not loaded yet. An empty list counts as loaded, so the provider is not asked
         * again; a null result from the provider leaves this null, so the next call reads and
         * observes once more.
         */
        private var cachedConfigs: List<SiteConfig>? = null

        private var stableConfigs: List<SiteConfig>? = null

        private var stableLoadTime: Long = -1

        /**
         * Stays -1 until getConfigForUrl first returns a non-default config, then holds that
         * wall-clock time in milliseconds.
         */
        private var loadTime: Long = -1

        /**
         * The single shared fallback instance; its transient flag is what isDefaultConfig reports.
         */
        @JvmField
        val defaultConfig = SiteConfig().also { it.defaultConfig= true }

        /**
         * Memo of isCodeCacheEnabled per id, storing false results too, so a miss is computed only
         * once until a config push clears it.
         */
        val enabledCache = ConcurrentHashMap<String, Boolean>()

        /**
         * Union of high-quality ids from both lists, built lazily by getCodeCacheIds.
         */
        val codeCacheIds = CopyOnWriteArraySet<String>()

        fun getLoadTime(): Long {
            return loadTime
        }

        fun getStableLoadTime(): Long {
            return stableLoadTime
        }

        /**
         * Returns the primary list, reading it from the config provider with an empty list as
         * fallback on the first successful call.
         */
        fun getCachedConfigs(): List<SiteConfig>? {
            if (cachedConfigs != null) {
                return cachedConfigs
            }
            cachedConfigs = AppContext.INSTANCE.getConfigProvider()
                ?.getValue(
                    null, "yoda_x_cache_config2",
                    TypeToken.getParameterized(
                        List::class.java, SiteConfig::class.java
                    ).type,
                    ArrayList<SiteConfig>()
                )
            // Registered after the initial read so later pushes reach CachedConfigsCallback, which
            // swaps the list and resets both memos.
            val configProvider = AppContext.INSTANCE.getConfigProvider()
            configProvider?.observe(
                null, "yoda_x_cache_config2",
                TypeToken.getParameterized(
                    List::class.java, SiteConfig::class.java
                ).type, null, CachedConfigsCallback()
            )
            return cachedConfigs
        }

        /**
         * An empty set is treated as not yet built, so if no config lists any high-quality ids
         * this rescans both lists on each call. For example, primary ids ["a","b"] and stable ids
         * ["b","c"] give {"a","b","c"}, because the set drops the repeated "b".
         */
        fun getCodeCacheIds(): Array<String>? {
            if (codeCacheIds.isNotEmpty()){
                return codeCacheIds.toTypedArray()
            }
            getCachedConfigs()?.mapNotNull { it.codeCacheHighQualityHyIds }
                ?.filter{it.isNotEmpty()}
                ?.forEach { codeCacheIds.addAll(it) }
            getStableConfigs()?.mapNotNull { it.codeCacheHighQualityHyIds }
                ?.filter{it.isNotEmpty()}
                ?.forEach { codeCacheIds.addAll(it) }
            return codeCacheIds.toTypedArray()
        }

        /**
         * Same lazy read-then-observe pattern as getCachedConfigs, but for the stable key, with
         * StableConfigsCallback taking pushes.
         */
        fun getStableConfigs(): List<SiteConfig>? {
            if (stableConfigs != null) {
                return stableConfigs
            }
            stableConfigs = AppContext.INSTANCE.getConfigProvider()?.getValue(
                    null, "yoda_stable_x_cache_config",
                    TypeToken.getParameterized(
                        List::class.java, SiteConfig::class.java
                    ).type,
                    ArrayList<SiteConfig>()
                )
            val configProvider = AppContext.INSTANCE.getConfigProvider()
            configProvider?.observe(
                null, "yoda_stable_x_cache_config",
                TypeToken.getParameterized(
                    List::class.java, SiteConfig::class.java
                ).type, null, StableConfigsCallback()
            )
            return stableConfigs
        }

        /**
         * On a memo miss, the id counts as enabled if any config in the primary list, or failing
         * that the stable list, names it in either id list. For example, an id found only in a
         * stable high-quality list yields true, and that result is memoized.
         */
        fun isCodeCacheEnabled(hyId: String): Boolean {
            return enabledCache[hyId]
                ?: let {
                    var config: SiteConfig? =
                        getCachedConfigs()?.firstOrNull { hasCodeCacheId(hyId,it) }
                    if (config == null) {
                        config =
                            getStableConfigs()?.firstOrNull { hasCodeCacheId(hyId,it) }
                    }
                    val enable =  config != null
                    enabledCache[hyId] = enable
                    enable
                }
        }

        /**
         * Picks the first primary config whose rules match the URL, then the first stable one,
         * then defaultConfig. A null urlStr makes Uri.parse throw, so it also yields
         * defaultConfig.
         */
        fun getConfigForUrl(urlStr: String?): SiteConfig {
            val mainUri = try {
                Uri.parse(urlStr)
            } catch (t: Throwable) {
                return defaultConfig
            }
            var matchedConfig: SiteConfig? =
                getCachedConfigs()
                    ?.firstOrNull { OfflineCacheStore.matches(mainUri, null, it.ruleUrls) }
            if (matchedConfig == null) {
                matchedConfig = getStableConfigs()
                    ?.firstOrNull { OfflineCacheStore.matches(mainUri, null, it.ruleUrls) }
            }
            val config = matchedConfig ?: defaultConfig
            // Records only the first time a real match was served; later matches leave loadTime
            // unchanged.
            if (getLoadTime() < 0 && !config.isDefaultConfig()){
                loadTime =System.currentTimeMillis()
            }
            return config
        }

        /**
         * Checks the given id against both id lists of one config; a missing config or list counts
         * as not containing it.
         */
        private fun hasCodeCacheId(currentUrl: String, config: SiteConfig?):Boolean {
            val containsLow =  config?.codeCacheHyIds?.contains(currentUrl) ?: false
            val containsHigh =  config?.codeCacheHighQualityHyIds?.contains(currentUrl) ?: false
            return containsLow or containsHigh
        }

        // Takes the new list when one arrives and drops the derived caches
        class CachedConfigsCallback : ConfigListener<List<SiteConfig?>?> {
            /**
             * A null push keeps the current list, but both memos are still cleared, so they get
             * rebuilt from whichever lists are current.
             */
            override fun onValue(key: String, value: List<SiteConfig?>?) {
                if (value != null) {
                    cachedConfigs = value as List<SiteConfig>
                }
                enabledCache.clear()
                codeCacheIds.clear()
            }
        }

        // Takes the new list when one arrives and drops the derived caches
        class StableConfigsCallback : ConfigListener<List<SiteConfig?>?> {
            /**
             * Mirrors CachedConfigsCallback for the stable list. The memos are cleared here too,
             * since they merge results from both lists.
             */
            override fun onValue(key: String, value: List<SiteConfig?>?) {
                if (value != null) {
                    stableConfigs = value as List<SiteConfig>
                }
                enabledCache.clear()
                codeCacheIds.clear()
            }
        }
    }
    
}
