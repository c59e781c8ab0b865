/*
 * Reads the edgeUserParameter object as a map from string keys to RankABParam; the map stays null
 * when that key is absent.
 */
package app.rank2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RankStartupConfig(
    @SerializedName("edgeUserParameter")
    var startupParams: Map<String,RankABParam>? = null
) : Serializable {
    companion object {
        const val serialVersionUID = 6804117432264261966L
    }
}
