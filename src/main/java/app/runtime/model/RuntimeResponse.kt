/*
 * Gson-mapped response that carries a request type and a nested RuntimePayload, and can be copied
 * through clone.
 */
package app.runtime.model

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.google.gson.annotations.SerializedName

class RuntimeResponse : Cloneable {
    @SerializedName("reqType")
    var reqType: Int = 0

    @SerializedName("data")
    var data: RuntimePayload? = null

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        val patchRet: Any? = PatchProxy.apply(null, this, RuntimeResponse::class.java, "1")
        if (patchRet != PatchProxyResult::class.java) {
            return patchRet as RuntimeResponse
        }
        // super.clone copies only the reference in data, so the clone and the original share one
        // RuntimePayload, and a change made through either one shows in both.
        val cloned = super.clone()
        return cloned as RuntimeResponse
    }

    companion object
}
