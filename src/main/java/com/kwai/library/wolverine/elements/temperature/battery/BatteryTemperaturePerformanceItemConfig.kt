/*
 * Gson-readable threshold entry that pairs a floating-point lower bound, taken from JSON key
 * lowBoundClose, with an integer score for battery temperature.
 */
package com.kwai.library.wolverine.elements.temperature.battery

import java.io.Serializable
import threshold.ThresholdItem
import com.google.gson.annotations.SerializedName

data class BatteryTemperaturePerformanceItemConfig(
    @SerializedName("lowBoundClose") override val lowBound: Float,
    @SerializedName("score") override val score: Int
) : ThresholdItem<Float, Int>, Serializable
