/*
 * A value key that identifies a preload request by API type, path, host, scheme and its params,
 * body and header maps. equals and hashCode use all seven fields, so two keys built separately for
 * the same request find the same entry in PreloadManager's maps. The fields are public and
 * mutable, so changing a key after it is stored in a map stops its lookups from matching.
 */
package preload;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RequestId {
    public String apiType;
    public String host;
    public Map<String, String> body;
    public Map<String, String> headers;
    public Map<String, String> params;
    public String path;
    public String scheme;

    /**
     * The no-argument form starts with an empty API type, and every other field stays null.
     */
    public RequestId() {
        this("");
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, RequestId.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // apiType is read without a null check, relying on the constructor's check, while other
        // null fields count as 0. Each step multiplies the running total by 31 before adding the
        // next field, so with only apiType set the result is its hash times 31 to the sixth power,
        // wrapping on int overflow.
        int hashCode = ((this.apiType.hashCode() * 31) + (path != null ? path.hashCode() : 0)) * 31;
        String str = this.host;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = scheme;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Map<String, String> map = params;
        int hashCode4 = (hashCode3 + (map != null ? map.hashCode() : 0)) * 31;
        Map<String, String> map2 = body;
        int hashCode5 = (hashCode4 + (map2 != null ? map2.hashCode() : 0)) * 31;
        Map<String, String> map3 = headers;
        return hashCode5 + (map3 != null ? map3.hashCode() : 0);
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, RequestId.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The map fields print through their own toString, so the contents of the headers and body
        // appear in full.
        return "TKRequestId(mApiType='" + this.apiType + "', path=" + path + ", host=" + host + ", scheme=" + scheme + ", params=" + params + ", body=" + body + ", headers=" + headers + ")";
    }

    @Override
    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, RequestId.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestId)) {
            return false;
        }
        String str = this.apiType;
        RequestId requestId = (RequestId) obj;
        // Each !(areEqual ^ true) reduces to areEqual, so the result is true only when all seven
        // fields match null-safely, with maps compared by content.
        return (((((!(Intrinsics.areEqual(str, requestId.apiType) ^ true) && !(Intrinsics.areEqual(path, requestId.path) ^ true)) && !(Intrinsics.areEqual(host, requestId.host) ^ true)) && !(Intrinsics.areEqual(scheme, requestId.scheme) ^ true)) && !(Intrinsics.areEqual(params, requestId.params) ^ true)) && !(Intrinsics.areEqual(body, requestId.body) ^ true)) && !(Intrinsics.areEqual(headers, requestId.headers) ^ true);
    }

    public RequestId(String mApiType) {
        // Rejecting a null API type keeps hashCode from dereferencing null on that field.
        Intrinsics.checkNotNullParameter(mApiType, "mApiType");
        this.apiType = mApiType;
    }
}
