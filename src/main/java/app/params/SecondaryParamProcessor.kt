package app.params

import paramsapi.ParamProcessor
import requestparams.CommonParams

/** Adds the secondary parameters: operator, location type, device tier, launch flags and crowd tag, when they have a value. */
class SecondaryParamProcessor : ParamProcessor {
    override fun process(params: CommonParams, out: MutableMap<String, String>) {
        val values = mapOf(
            "isp" to params.networkOperator, "locationType" to params.locationType, "deviceTier" to params.deviceTierFlag,
            "lowMemory" to params.lowMemoryFlag, "background" to params.backgroundFlag, "prelaunch" to params.prelaunchFlag,
            "videoModelCrowdTag" to params.videoModelCrowdTag)
        for ((key, value) in values) {
            if (value != null) {
                out[key] = value
            }
        }
    }
}
