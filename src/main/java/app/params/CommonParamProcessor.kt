/*
 * Copies the main common parameters that have a value into the output map under their short keys.
 */
package app.params

import paramsapi.ParamProcessor
import requestparams.CommonParams

/** Adds the main common parameters (app, device, user, network) that have a value. */
class CommonParamProcessor : ParamProcessor {
    override fun process(params: CommonParams, out: MutableMap<String, String>) {
        val values = mapOf(
            "appver" to params.appVersion, "ver" to params.version, "kpn" to params.kpn, "kpf" to params.kpf,
            "c" to params.channel, "did" to params.deviceId, "mod" to params.deviceModel, "os" to params.platform,
            "net" to params.networkType, "language" to params.language, "countryCode" to params.countryIsoCode,
            "userId" to params.userId, "egid" to params.egid)
        // Null values are skipped, leaving any value already under that key, but an empty string
        // is still written.
        for ((key, value) in values) {
            if (value != null) {
                out[key] = value
            }
        }
    }
}
