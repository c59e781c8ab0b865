package com.kwai.sdk.eve.internal.featurecenter

/**
 * @Description: Eve初始化 - 特征中心配置
 */
data class EveFeatureCenterConfig(
    val baseEventConfigs: List<FeatureCenterBaseEventConfig<*>> = emptyList(),
    val appFeaturesProvider: FeaturesProvider = FeaturesProvider()
)
