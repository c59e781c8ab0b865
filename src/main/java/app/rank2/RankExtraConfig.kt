/*
 * Carries a cache limit, a cache expiry in seconds and a re-prediction switch, all zero or false
 * unless the JSON supplies them.
 */
package app.rank2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RankExtraConfig(
    @SerializedName("cacheLimit")
    var cacheLimit: Int = 0,
    @SerializedName("cacheExpiredSeconds")
    var cacheExpiredSeconds: Long = 0,
    @SerializedName("candidateRePredEnable")
    var candidateRePredEnable: Boolean = false
) : Serializable {

    companion object {
        const val serialVersionUID = -1748353L
    }

}
