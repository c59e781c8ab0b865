/*
 * Row and age limits for a table, bound to JSON by Gson.
 */
package com.kwai.sdk.eve.internal.featurecenter

import com.google.gson.annotations.SerializedName

internal data class TableControl(
    @SerializedName("max_rows") val maxRows: Int = 100000,
    @SerializedName("time_interval_s") val timeIntervalS: Long = 604800
)
