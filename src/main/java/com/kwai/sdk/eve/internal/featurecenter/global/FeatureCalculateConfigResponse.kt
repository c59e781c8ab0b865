package com.kwai.sdk.eve.internal.featurecenter.global

import xe.c_2

/**
 * A response without featureCalcConfig falls back to the shared disabled, 60-minute default.
 */
data class FeatureCalculateConfigResponse(
    @c_2("featureCalcConfig")
    val featureCalcConfig: FeatureCalculateConfig = FeatureCalculateConfig.DEFAULT
)
