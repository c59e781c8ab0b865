/*
 * Gson-mapped payload with a counter and an object id; its clone makes a field-by-field copy
 * through Object.clone.
 */
package app.runtime.model

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.google.gson.annotations.SerializedName

class RuntimePayload : Cloneable {
    @SerializedName("countor")
    var countor: Long = 0L

    @SerializedName("objectID")
    var objectID: String? = null

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        val patchRet: Any? = PatchProxy.apply(null, this, RuntimePayload::class.java, "1")
        if (patchRet != PatchProxyResult::class.java) {
            return patchRet as RuntimePayload
        }
        // The copy is shallow, which copies everything here, because the fields are a primitive
        // Long and an immutable String.
        val cloned = super.clone()
        return cloned as RuntimePayload
    }
}
