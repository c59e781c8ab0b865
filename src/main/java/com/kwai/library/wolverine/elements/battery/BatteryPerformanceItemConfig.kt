/*
 * Gson-readable threshold entry that pairs an integer lower bound, taken from JSON key
 * lowBoundClose, with an integer score.
 */
package com.kwai.library.wolverine.elements.battery

import java.io.Serializable
import threshold.ThresholdItem
import com.google.gson.annotations.SerializedName

data class BatteryPerformanceItemConfig(
    @SerializedName("lowBoundClose") override val lowBound: Int,
    @SerializedName("score") override val score: Int
) : ThresholdItem<Int, Int>, Serializable
