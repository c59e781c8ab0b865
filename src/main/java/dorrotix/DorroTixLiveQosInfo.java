/*
 * Carries a source tag and a URL that JSON maps under the keys sub_solution and url. The mask
 * constructor fills in defaults for flagged arguments, and equals, hashCode and toString work on
 * both fields after a PatchProxy check.
 */
package dorrotix;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * 解析json
 */
public final class DorroTixLiveQosInfo {
    @SerializedName("sub_solution")
    public final String source;
    @SerializedName("url")
    public final String url;

    public DorroTixLiveQosInfo() {
        // Mask 3 sets both bits, so this gives source "Yoda" and an empty url.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    // mask 中置位的参数使用默认值
    public DorroTixLiveQosInfo(String source, String url,
                                int mask, DefaultConstructorMarker defaultConstructorMarker) {

        // Bit 1 defaults source to "Yoda" and bit 2 defaults url. toYodaJson passes mask 1, so it
        // gets "Yoda" as source and keeps the url it supplies.
        if ((mask & 1) != 0) {
            source = "Yoda";
        }
        if ((mask & 2) != 0) {
            url = "";
        }


        // These run after defaulting, so a null is rejected only for an argument whose bit is
        // clear.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(url, "url");

        this.source = source;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        Object proxyResult = PatchProxy.applyOneRefs(other, this, DorroTixLiveQosInfo.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        } else {
            if (this != other) {
                if (other instanceof DorroTixLiveQosInfo) {
                    DorroTixLiveQosInfo that = (DorroTixLiveQosInfo) other;
                    if (Intrinsics.areEqual(this.source, that.source) && Intrinsics.areEqual(this.url, that.url)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        Object proxyResult = PatchProxy.apply((Object[]) null, this, DorroTixLiveQosInfo.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        } else {
            String source = this.source;
            // The hash is source.hashCode() * 31 + url.hashCode(), built from the same two fields
            // that equals compares.
            int result = (source != null ? source.hashCode() : 0) * 31;

            String url = this.url;
            return result + (url != null ? url.hashCode() : 0);
        }
    }

    public String toString() {
        Object proxyResult = PatchProxy.apply((Object[]) null, this, DorroTixLiveQosInfo.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        } else {

            return "DorroTixLiveQosInfo(source=" + this.source + ", url=" + this.url + ")";
        }
    }
}
