package com.kwai.sdk.eve.internal.featurecenter

/** Switches of the feature center: whether it stores events and its calculation interval. */
data class FeatureCenterSwitchConfig(
    val enabled: Boolean = true,
    val calculateIntervalMs: Long = 60_000L
)
