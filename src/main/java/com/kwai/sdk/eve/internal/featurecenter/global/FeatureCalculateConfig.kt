package com.kwai.sdk.eve.internal.featurecenter.global

import xe.c_2

/**
 * Calculation is off by default and runs every 60 minutes when enabled.
 */
data class FeatureCalculateConfig(
    @c_2("featureCalc")
    val featureCalc: Boolean = false,
    @c_2("featureCalcIntervalMins")
    val featureCalcIntervalMins: Long = 60
) {
    companion object {
        val DEFAULT = FeatureCalculateConfig(false, 60)
    }
}
