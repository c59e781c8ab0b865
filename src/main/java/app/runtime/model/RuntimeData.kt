package app.runtime.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keys in SerializedName are the serialized names, so renaming a property keeps its wire format.
 */
data class RuntimeData(
    @SerializedName("userId") val userId: Long,
    @SerializedName("uniqId") val uniqId: String,
    @SerializedName("data") val data: String
) : Serializable
