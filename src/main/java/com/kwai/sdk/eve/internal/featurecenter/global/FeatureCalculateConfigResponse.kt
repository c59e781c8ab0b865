/*
 * Gson wrapper holding one feature calculation config under the key featureCalcConfig.
 */
package com.kwai.sdk.eve.internal.featurecenter.global

import com.google.gson.annotations.SerializedName

data class FeatureCalculateConfigResponse(
    @SerializedName("featureCalcConfig")
    val featureCalcConfig: FeatureCalculateConfig = FeatureCalculateConfig.DEFAULT
)
