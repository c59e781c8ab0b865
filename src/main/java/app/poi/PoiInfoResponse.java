/*
 * Gson-mapped reply for a page of locations: a result code, a paging cursor, the location entries
 * and extra parameters as one string. equals, hashCode and toString each cover all four fields.
 * Each of them first defers to PatchProxy and uses its answer unless the PatchProxyResult.class
 * sentinel comes back.
 */
package app.poi;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PoiInfoResponse {

    @SerializedName("result")
    public int result;

    @SerializedName("pcursor")
    public String pcursor;

    /**
     * Elements are held as Object, so no element type is enforced here.
     */
    @SerializedName("locations")
    public ArrayList<Object> poiInfos;

    @SerializedName("extParams")
    public String extParams;

    @Override
    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, PoiInfoResponse.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual treats two nulls as equal. The lists compare element by element
        // through ArrayList.equals.
        if ((obj instanceof PoiInfoResponse) && this.result == ((PoiInfoResponse) obj).result && Intrinsics.areEqual(this.pcursor, ((PoiInfoResponse) obj).pcursor) && Intrinsics.areEqual(this.poiInfos, ((PoiInfoResponse) obj).poiInfos) && Intrinsics.areEqual(this.extParams, ((PoiInfoResponse) obj).extParams)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, PoiInfoResponse.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Uses the usual multiply-by-31 fold, with null fields counted as 0. For example, result 1
        // with all other fields null gives ((1*31)*31)*31 = 29791.
        return (((((this.result * 31) + (this.pcursor != null ? this.pcursor.hashCode() : 0)) * 31) + (this.poiInfos != null ? this.poiInfos.hashCode() : 0)) * 31) + (this.extParams != null ? this.extParams.hashCode() : 0);
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, PoiInfoResponse.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The label reads KPoiInfoResponse rather than the class's own name.
        return "KPoiInfoResponse(result=" + this.result + ", pcursor=" + this.pcursor + ", poiInfos=" + this.poiInfos + ", extParams=" + this.extParams + ")";
    }
}
