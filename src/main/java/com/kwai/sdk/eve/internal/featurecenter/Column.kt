package com.kwai.sdk.eve.internal.featurecenter

/**
 * @Description: 表头字段对象
 * 用法示例：Column("cmd", DATA_TYPE_STRING, true),
 */
internal data class Column(
    internal val name: String,
    @ColumnDataType internal val sqlDataType: String,
    internal val createIndex: Boolean = false,      // 是否给此字段加索引，提高查询效率
    internal val primaryKey: Boolean = false       // 是否是主键,为true的字段只能有一个
)
