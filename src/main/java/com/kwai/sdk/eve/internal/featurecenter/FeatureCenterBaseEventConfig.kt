package com.kwai.sdk.eve.internal.featurecenter

/**
 * One base event kind stored by the feature center: its proto class, its table name, the prefix
 * of its column names and the event names kept.
 */
data class FeatureCenterBaseEventConfig<T>(
    val eventClass: Class<T>,
    val tableName: String,
    val columnPrefix: String,
    val eventNames: List<String>
)
