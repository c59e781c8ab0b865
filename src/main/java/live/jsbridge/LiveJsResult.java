/*
 * An immutable outcome handed to LiveJsResultHandler.dispatchResult. It holds a success flag, the
 * JSON text and an error message that may be null. jsonData must not be null, and equals, hashCode
 * and toString all cover the three fields.
 */
package live.jsbridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;

public final class LiveJsResult {
    @JvmField
    public final String error;
    @JvmField
    public final String jsonData;
    @JvmField
    public final boolean success;

    public LiveJsResult(boolean success, String jsonData, String error) {
        // A null jsonData throws here. Unpatched, LiveJsCommandResult.toJson always returns a
        // non-null string, so the handler path satisfies this.
        Intrinsics.checkNotNullParameter(jsonData, "jsonData");
        this.success = success;
        this.jsonData = jsonData;
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        Object applyOneRefs = PatchProxy.applyOneRefs(o, this, LiveJsResult.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this != o) {
            // All three fields must match; the strings are compared null-safely.
            return (o instanceof LiveJsResult) && this.success == ((LiveJsResult) o).success && Intrinsics.areEqual(this.jsonData, ((LiveJsResult) o).jsonData) && Intrinsics.areEqual(this.error, ((LiveJsResult) o).error);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object proxyResult = PatchProxy.apply(null, this, LiveJsResult.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        int errorHash = 0;
        // The flag counts as 1 or 0 before the 31-multiplier chain. With success true, jsonData
        // hash h and a null error, the result is (31 + h) * 31.
        int successHash = (this.success ? 1 : 0) * 31;
        String jsonData = this.jsonData;
        int hashCode = (successHash + (jsonData != null ? jsonData.hashCode() : 0)) * 31;
        String error = this.error;
        if (error != null) {
            errorHash = error.hashCode();
        }
        return hashCode + errorHash;
    }

    @Override
    public String toString() {
        Object local = PatchProxy.apply(null, this, LiveJsResult.class, "2");
        if (local != PatchProxyResult.class) {
            return (String) local;
        }
        return "LiveJsCommandResultWrapper(success=" + this.success + ", jsonData=" + this.jsonData + ", error=" + this.error + ")";
    }
}
