/*
 * Data class linking an event class and one of its fields to a column name.
 */
package com.kwai.sdk.eve.internal.featurecenter

data class Relation(
    val eventClass: Class<*>,
    val eventField: String,
    val accessoryColumnName: String
)
