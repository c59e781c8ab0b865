/*
 * Gson-mapped on/off switch and interval in minutes for feature calculation, off with a 60-minute
 * interval by default.
 */
package com.kwai.sdk.eve.internal.featurecenter.global

import com.google.gson.annotations.SerializedName

data class FeatureCalculateConfig(
    @SerializedName("featureCalc")
    val featureCalc: Boolean = false,
    @SerializedName("featureCalcIntervalMins")
    val featureCalcIntervalMins: Long = 60
) {
    companion object {
        /**
         * Holds the same values as the constructor defaults, kept as one shared instance.
         */
        val DEFAULT = FeatureCalculateConfig(false, 60)
    }
}
