/*
 * Mutable, kept-from-shrinking holder of four integer crop margins with defaults.
 */
package com.kwai.framework.player.ui.impl

import androidx.annotation.Keep

@Keep
data class CropScaleConfig(
    var cropLeft: Int = 22,
    var cropTop: Int = 3,
    var cropRight: Int = 22,
    var cropBottom: Int = 3
)
