/*
 * Collects the SDK's startup settings: callers chain Builder setters, each returning the builder,
 * then build() hands the builder to the constructor, which reads each field once and substitutes a
 * default object wherever a nullable builder value was left unset. All properties are read-only
 * after construction except packageSource. Two providers compute values on every read rather than
 * storing them: coverage stats are fetched from SwitchConfig each time, and the fallback guard
 * provider returns this instance's own featureStore. Only some builder fields have public setters;
 * the rest are internal and can only be assigned from within the module.
 */
package com.kwai.sdk.eve

import io.reactivex.Observable
import android.content.Context
import androidx.annotation.Keep
import cache.CacheConfig
import com.kwai.sdk.eve.internal.featurecenter.EveFeatureCenterConfig
import com.kwai.sdk.eve.internal.featurecenter.FeatureCenterSwitchConfig
import com.kwai.sdk.switchconfig.SwitchConfig
import core.ConfigProvider
import config.EndCallback
import config.EveConfig
import config.LoggerConfig
import config.PluginSettings
import config.RatioConfig
import config.ReportConfig
import event.EventConfig
import eve.localguard.GuardConfig
import azeroth.Azeroth.CommonParams as PluginLoaderContext
import storage.SdkStorage
import task.TaskConfig
import wx1.EveInitInput

class InitConfig(builder: Builder) {

    val hostInfo: PluginLoaderContext? = builder.hostInfo
    /**
     * When the builder's cacheConfig2 is null, a fresh EveConfig is built from fixed arguments:
     * false, null, a default CacheConfig, true, two empty maps and two default RatioConfig values.
     */
    val cacheConfig: EveConfig = builder.cacheConfig2 ?: EveConfig(
        false,
        null,
        CacheConfig(),
        true,
        emptyMap(),
        emptyMap(),
        RatioConfig(),
        RatioConfig()
    )

    val pluginConfig: ReportConfig = builder.reportConfig ?: ReportConfig()
    val featureFlags: LoggerConfig = builder.loggerConfig ?: LoggerConfig()
    val context: Context = builder.context

    val taskConfig: TaskConfig = builder.taskConfig ?: TaskConfig.DEFAULT
    val debugEnabled: Boolean = builder.debugEnabled
    val raldeLioConfig: FeatureCenterSwitchConfig = builder.raldeLioConfig ?: FeatureCenterSwitchConfig()
    val featureCenterConfig: EveFeatureCenterConfig = builder.featureCenterConfig ?: EveFeatureCenterConfig()
    /**
     * No fallback is needed here because the builder's statsConfig is non-null, starting as
     * EventConfig(0L, emptyList()).
     */
    val eventConfig: EventConfig = builder.statsConfig
    val headersProvider: ((featureKey: String) -> Observable<Pair<String, String>>)? = builder.headersProvider
    val sdkStorage = builder.sdkStorage
    val pluginSettings: PluginSettings = builder.pluginSettings ?: PluginSettings()
    val logLevel: Int = builder.logLevel

    /**
     * This is the only var, so it can be reassigned after build; it starts as the builder's value,
     * RecoServer by default.
     */
    var packageSource: EveTaskPackageSource = builder.packageSource

    class CoverageStatsProvider : ConfigProvider<CoverageStatsConfig> {

        /**
         * Nothing is cached: each read queries SwitchConfig for "eve_coverage_stats_config" and
         * falls back to CoverageStatsConfig(), whose enabled is false.
         */
        override val value: CoverageStatsConfig
            get() {
                return SwitchConfig.getInstance()
                    .getValue(
                        "eve_coverage_stats_config", CoverageStatsConfig::class.java,
                        CoverageStatsConfig()
                    )
            }
    }

    @Keep
    data class CoverageStatsConfig(val enabled: Boolean = false)

    val coverageStatsProvider: ConfigProvider<CoverageStatsConfig> = CoverageStatsProvider()

    /**
     * Each InitConfig owns one GuardConfig, and the fallback provider below returns this same
     * instance on every read.
     */
    val featureStore = GuardConfig()
    val featureStoreProvider: ConfigProvider<GuardConfig> = builder.featureStoreProvider ?: object : ConfigProvider<GuardConfig> {
        override val value: GuardConfig
            get() {
                return featureStore
            }
    }
    /**
     * Without a provider from the builder, DefaultEnabledProvider makes the SDK report disabled,
     * since its value is always false.
     */
    val enabledProvider: ConfigProvider<Boolean> = builder.enabledProvider ?: DefaultEnabledProvider()
    /**
     * Only null triggers the default; an empty list set on the builder stays empty.
     */
    val globalFeatures: List<String> = builder.globalFeatures ?: listOf("EveGlobalFeatureCalculate")

    val extraParams: (String) -> Any? = builder.extraParams
    val ignoredEvents: List<String> = builder.ignoredEvents

    class DefaultEnabledProvider : ConfigProvider<Boolean> {
        override val value: Boolean
            get() = false
    }

    /**
     * Eve 初始化配置，类似建造者模式。
     */
    class Builder(val context: Context) {

        internal var hostInfo: PluginLoaderContext? = null
        internal var cacheConfig: EndCallback? = null
        internal var pluginSettings: PluginSettings? = null
        internal var featureCenterConfig: EveFeatureCenterConfig? = null
        internal var headersProvider: ((featureKey: String) -> Observable<Pair<String, String>>)? = null
        internal var cacheConfig2: EveConfig? = null
        internal var reportConfig: ReportConfig? = null
        internal var loggerConfig: LoggerConfig? = null
        internal var debugEnabled = false
        internal var taskConfig: TaskConfig? = null
        internal var raldeLioConfig: FeatureCenterSwitchConfig? = null
        internal var statsConfig: EventConfig = EventConfig(0L, emptyList())
        internal var logLevel: Int = 2
        internal var featureStoreProvider: ConfigProvider<GuardConfig>? = null
        internal var enabledProvider: ConfigProvider<Boolean>? = null
        internal var globalFeatures: List<String>? = null
        /**
         * The default ignores its key and returns an empty map for every input.
         */
        internal var extraParams: (String) -> Any? = { _ -> emptyMap<String, String>() }
        internal var ignoredEvents: List<String> = emptyList()
        internal var sdkStorage = SdkStorage.DEFAULT
        internal var packageSource = EveTaskPackageSource.RecoServer
        internal var inputConfig: EveInitInput? = null

        fun setHostInfo(hostInfo: PluginLoaderContext?) = apply { this.hostInfo = hostInfo }

        fun setInputConfig(inputConfig: EveInitInput?) = apply { this.inputConfig = inputConfig }

        fun setIgnoredEvents(ignoredEvents: List<String>) = apply { this.ignoredEvents = ignoredEvents }

        fun setPluginSettings(pluginSettings: PluginSettings?) = apply { this.pluginSettings = pluginSettings }

        /**
         * Wraps the lazy converter in a new SdkStorage, replacing SdkStorage.DEFAULT.
         */
        fun setStorage(converter: Lazy<*>) = apply { this.sdkStorage = SdkStorage(converter) }

        fun setFeatureCenterConfig(config: EveFeatureCenterConfig?) = apply { this.featureCenterConfig = config }

        fun setExtraParams(extraParams: (String) -> Any?) = apply { this.extraParams = extraParams }

        fun setHeadersProvider(provider: ((featureKey: String) -> Observable<Pair<String, String>>)?) =
            apply { this.headersProvider = provider }

        /**
         * Each call reads the builder's fields at that moment, so setters called afterwards affect
         * only later builds.
         */
        fun build(): InitConfig = InitConfig(this)

    }

    companion object
}
