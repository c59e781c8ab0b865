/*
 * Wraps a server reply: an integer result code, an error message and an optional ControlData
 * payload, read from the JSON keys result, error_msg and data. equals and hashCode combine all
 * three fields, and toString nests the payload's own toString.
 */
package app.probe;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ControlResult {
    @SerializedName("data")
    public ControlData data = null;
    @SerializedName("error_msg")
    public String errMsg = "";
    @SerializedName("result")
    public int result = 0;

    public final ControlData getData() {
        return this.data;
    }

    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof ControlResult) {
                ControlResult controlResult = (ControlResult) other;
                // The payload is compared through ControlData.equals, so two replies match only if
                // the interval, the list and pkg match as well.
                if (this.result == controlResult.result && Intrinsics.areEqual(this.errMsg, controlResult.errMsg) && Intrinsics.areEqual(this.data, controlResult.data)) {
                    return true;
                }
            }
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        // For result 1 this starts at 31. The errMsg hash is added, the sum is multiplied by 31,
        // and the data hash (or 0) is added.
        int i = this.result * 31;
        int hashCode = 0;
        if (this.errMsg != null) {
            hashCode = this.errMsg.hashCode();
        }
        int combined = (i + hashCode) * 31;
        hashCode = this.data != null ? this.data.hashCode() : 0;
        return combined + hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ControlResult(result=");
        sb.append(this.result);
        sb.append(", errMsg=");
        sb.append(this.errMsg);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
