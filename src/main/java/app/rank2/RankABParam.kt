/*
 * Describes one set of on-device reranking switches and tuning values. Gson maps them from JSON
 * keys whose names differ from the Kotlin properties. The class is Serializable, so a whole set
 * can be stored or passed as one object.
 */
package app.rank2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. When
 * a JSON key is missing, its feature stays off, its ratio or count stays at zero, and its
 * reference stays null.
 */
data class RankABParam(
    @SerializedName("edgeRerankTfLiteModel")
    var tfLiteModelUrl: String?=null,
    @SerializedName("edgeRerankEnabled")
    var rerankEnabled: Boolean = false,
    @SerializedName("edgeSortEnabled")
    var sortEnabled: Boolean = false,
    @SerializedName("edgeDiversityEnabled")
    var diversityEnabled: Boolean = false,
    @SerializedName("edgeRerankUploadRatio")
    var rankFeatureUploadRatio: Float = 0f,
    @SerializedName("edgeEsRerankUploadRatio")
    var rankEsUploadRatio: Float = 0f,
    @SerializedName("edgeRerankUserFeatureCount")
    var rankUserFeatureCount: Int = 0,
    @SerializedName("edgeStartRerankCnt")
    var startRerankCnt: Int = 0,
    @SerializedName("edgeRerankExploreUserFeatureCount")
    var rankExploreUserFeatureCount: Int = 0,
    @SerializedName("edgeCandidateOptEnabled")
    var candidateOptEnable: Boolean = false,
    @SerializedName("edgeEffectOffset")
    var effectOffset: Int = 0,
    @SerializedName("edgePlaytimeTrigger")
    var effectViewDuration: Long = 0,
    @SerializedName("actionCandidate")
    var extraTriggers: List<Int>? = null,
    @SerializedName("edgeRerankCurrentEsUserFeatureCount")
    var rankCurrentEsFeatureCount: Int = 0,
    @SerializedName("edgeExtraConfigs")
    var extraConfig: String? = null
) : Serializable {
    companion object {
        const val serialVersionUID = -2481294915749843782L
    }
}
