package app.runtime.model

import xe.c_2
import java.io.Serializable

/**
 * Keys in c_2 are the serialized names, so renaming a property keeps its wire format.
 */
data class RuntimeData(
    @c_2("userId") val userId: Long,
    @c_2("uniqId") val uniqId: String,
    @c_2("data") val data: String
) : Serializable
