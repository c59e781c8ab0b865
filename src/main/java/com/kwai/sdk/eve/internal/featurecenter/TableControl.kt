package com.kwai.sdk.eve.internal.featurecenter

import xe.c_2

/**
 * Defaults cap a table at 100000 rows and a 604800-second window, which is seven days.
 */
internal data class TableControl(
    @c_2("max_rows") val maxRows: Int = 100000,
    @c_2("time_interval_s") val timeIntervalS: Long = 604800
)
