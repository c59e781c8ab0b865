package app.poi;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;

import jf3.k0_2;

import xe.c_2;

public final class PoiInfoResponse {

    @c_2("result")
    public int result;

    @c_2("pcursor")
    public String pcursor;

    @c_2("locations")
    public ArrayList<Object> poiInfos;

    @c_2("extParams")
    public String extParams;

    /**
     * Equal when result and the three reference fields all match. Keep this in step with hashCode
     * whenever a field is added.
     */
    @Override
    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, PoiInfoResponse.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if ((obj instanceof PoiInfoResponse) && this.result == ((PoiInfoResponse) obj).result && k0_2.g(this.pcursor, ((PoiInfoResponse) obj).pcursor) && k0_2.g(this.poiInfos, ((PoiInfoResponse) obj).poiInfos) && k0_2.g(this.extParams, ((PoiInfoResponse) obj).extParams)) {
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
        // The usual 31-multiplier hash over the same four fields that equals compares, with null
        // counted as 0, so equal objects hash alike. For example, result 2 with every field null
        // gives 2*31*31*31 = 59582.
        int hashCode = (((((this.result * 31) + (this.pcursor != null ? this.pcursor.hashCode() : 0)) * 31) + (this.poiInfos != null ? this.poiInfos.hashCode() : 0)) * 31) + (this.extParams != null ? this.extParams.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, PoiInfoResponse.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The label printed here differs from the class name, so anything that searches this text
        // must use the printed label.
        return "KPoiInfoResponse(result=" + this.result + ", pcursor=" + this.pcursor + ", poiInfos=" + this.poiInfos + ", extParams=" + this.extParams + ")";
    }
}
