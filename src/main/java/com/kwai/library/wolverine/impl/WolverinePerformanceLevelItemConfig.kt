/*
 * Gson-readable threshold entry that maps an integer lower bound, from JSON key lowBoundClose, to
 * a WolverinePerformanceLevel read from JSON key level.
 */
package com.kwai.library.wolverine.impl

import java.io.Serializable
import threshold.ThresholdItem
import com.google.gson.annotations.SerializedName

data class WolverinePerformanceLevelItemConfig(
    @SerializedName("lowBoundClose") override val lowBound: Int,
    @SerializedName("level") override val score: WolverinePerformanceLevel
) : ThresholdItem<Int, WolverinePerformanceLevel>, Serializable
