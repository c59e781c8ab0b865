package com.kwai.sdk.eve.internal.featurecenter

/**
 * Marks a column's SQL data type name (e.g. "TEXT", "INTEGER") in a feature-center table.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class ColumnDataType
