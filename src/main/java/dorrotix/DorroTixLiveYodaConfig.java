/*
 * Holds a minimum-resolution flag and a page URL, mapped to JSON keys by @SerializedName;
 * DorroTixLiveParam carries one as its yodaConfig. The mask constructor substitutes defaults for
 * flagged arguments. The value methods first defer to PatchProxy and otherwise work on the two
 * fields.
 */
package dorrotix;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * 嵌套的YodaConfig信息，用于初始化参数
 */
public final class DorroTixLiveYodaConfig {
    public final String getPageUrl() {
        return pageUrl;
    }
    @SerializedName("forceUseMinResolution")
    public final boolean forceUseMinResolution;
    @SerializedName("pageUrl")
    public final String pageUrl;


    public DorroTixLiveYodaConfig() {
        // Mask 3 defaults both arguments, giving false and an empty pageUrl, the same state
        // DorroTixLiveParam builds for its default config.
        this(false, null, 3, null);
    }

    /**
     * DorroTixLiveYodaConfig
     *
     * @param forceUseMinResolution 是否强制使用最小分辨率
     * @param pageUrl              当前页面地址
     * @constructor 构造函数
     */
    public DorroTixLiveYodaConfig(boolean forceUseMinResolution, String pageUrl,
                                   int mask, DefaultConstructorMarker defaultConstructorMarker) {

        // Bit 1 resets forceUseMinResolution to false and bit 2 resets pageUrl; a clear bit keeps
        // the argument as passed.
        if ((mask & 1) != 0) {
            forceUseMinResolution = false;
        }
        if ((mask & 2) != 0) {
            pageUrl = "";
        }

        // Only pageUrl is checked, since the boolean cannot be null; with bit 2 clear, a null
        // pageUrl is rejected here.
        Intrinsics.checkNotNullParameter(pageUrl, "pageUrl");

        this.forceUseMinResolution = forceUseMinResolution;
        this.pageUrl = pageUrl;
    }




    @Override
    public boolean equals(Object other) {
        Object proxyResult = PatchProxy.applyOneRefs(other, this, DorroTixLiveYodaConfig.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        } else {
            if (this != other) {
                if (other instanceof DorroTixLiveYodaConfig) {
                    DorroTixLiveYodaConfig that = (DorroTixLiveYodaConfig) other;
                    // Two configs match only when both the flag and pageUrl match; pageUrl goes
                    // through Intrinsics.areEqual, which also treats two nulls as equal.
                    if (this.forceUseMinResolution == that.forceUseMinResolution && Intrinsics.areEqual(this.pageUrl, that.pageUrl)) {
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
        Object proxyResult = PatchProxy.apply((Object[]) null, this, DorroTixLiveYodaConfig.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        } else {
            boolean forceUseMinResolution = this.forceUseMinResolution;
            // The flag becomes 1 or 0 before the multiply by 31, so a config with true hashes to
            // 31 + pageUrl.hashCode().
            int result = forceUseMinResolution ? 1 : forceUseMinResolution ? 1 : 0;
            result *= 31;

            String pageUrl = this.pageUrl;
            return result + (pageUrl != null ? pageUrl.hashCode() : 0);
        }
    }

    public String toString() {
        Object proxyResult = PatchProxy.apply((Object[]) null, this, DorroTixLiveYodaConfig.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        } else {
            return "DorroTixLiveYodaConfig(forceUseMinResolution=" + this.forceUseMinResolution + ", pageUrl=" + this.pageUrl + ")";
        }
    }
}
