/*
 * Value holder for a message and its numeric type, which Gson maps from the JSON keys message and
 * messageType. Equality, hashing and text are all built from these two fields, and
 * LiveJsChannel.invoke receives it.
 */
package live.jsbridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class LiveJsParams {
    /**
     * Public and mutable; Gson leaves it null when the key is absent from the JSON.
     */
    @com.google.gson.annotations.SerializedName("message")
    public String message;
    @com.google.gson.annotations.SerializedName("messageType")
    public Integer messageType;

    @Override
    public boolean equals(Object other) {
        Object proxyResult = PatchProxy.applyOneRefs(other, this, LiveJsParams.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        if (this == other) {
            return true;
        }
        // Both fields are compared null-safely through Intrinsics.areEqual, so two instances with
        // null types and equal messages are equal.
        return (other instanceof LiveJsParams)
                && Intrinsics.areEqual(this.messageType, ((LiveJsParams) other).messageType)
                && Intrinsics.areEqual(this.message, ((LiveJsParams) other).message);
    }

    @Override
    public int hashCode() {
        Object proxyResult = PatchProxy.apply(null, this, LiveJsParams.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        Integer messageType = this.messageType;
        // A null field counts as 0. For example, messageType 2 with a null message gives 2*31 + 0
        // = 62. Both fields are mutable, so changing one after storing the object in a hash set
        // changes its hash.
        int result = (messageType != null ? messageType.hashCode() : 0) * 31;
        String message = this.message;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        Object proxyResult = PatchProxy.apply(null, this, LiveJsParams.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        return "Params(messageType=" + this.messageType + ", message=" + this.message + ")";
    }
}
