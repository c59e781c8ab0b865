/*
 * Carries the data for one share event: the target platform, two integer type codes, the share
 * content config, and string fields for mode, url, id, report parameters and extra info. Equality
 * and hashing cover all nine fields, so two events match only when every field matches. The
 * constructor takes a bit mask. For bits 32 and 128, it fills shareUrl and shareReportUrlParams
 * from the content config instead of the passed arguments.
 */
package app.share7;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.model.PlatformShareInfo;

public final class ShareEventInfo {
    public final SharePlatform platform;
    public final int shareEventType;
    public final int newShareType;
    public final PlatformShareInfo.ShareContentInfo shareConfig;
    public final String shareMode;
    public final String shareUrl;
    public final String shareId;
    public final String shareReportUrlParams;
    /**
     * The only mutable field, and it starts null. Because equals and hashCode read it, changing it
     * alters the hash of an instance already held in a hash-based collection.
     */
    public String shareExtraInfo;

    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, ShareEventInfo.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this != obj) {
            if (!(obj instanceof ShareEventInfo)) {
                return false;
            }
            ShareEventInfo shareEventInfo = (ShareEventInfo) obj;
            // Every field is compared, including the mutable shareExtraInfo. The two int codes use
            // == and the rest use null-safe Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.platform, shareEventInfo.platform) || this.shareEventType != shareEventInfo.shareEventType || this.newShareType != shareEventInfo.newShareType || !Intrinsics.areEqual(this.shareConfig, shareEventInfo.shareConfig) || !Intrinsics.areEqual(this.shareMode, shareEventInfo.shareMode) || !Intrinsics.areEqual(this.shareUrl, shareEventInfo.shareUrl) || !Intrinsics.areEqual(this.shareId, shareEventInfo.shareId) || !Intrinsics.areEqual(this.shareReportUrlParams, shareEventInfo.shareReportUrlParams) || !Intrinsics.areEqual(this.shareExtraInfo, shareEventInfo.shareExtraInfo)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int platformHash;
        int configHash;
        int modeHash;
        int urlHash;
        int idHash = 0;
        Object apply = PatchProxy.apply(null, this, ShareEventInfo.class, "6");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        SharePlatform contentViewProvider = this.platform;
        int paramsHash = 0;
        if (contentViewProvider != null) {
            platformHash = contentViewProvider.hashCode();
        } else {
            platformHash = 0;
        }
        // Fields fold with a multiplier of 31 in this order: platform, shareEventType,
        // newShareType, config, mode, url, id, report params, extra info. A null field adds 0.
        // Example: all fields null or zero gives 0.
        int result = (((platformHash * 31) + this.shareEventType) * 31 + this.newShareType) * 31;
        PlatformShareInfo.ShareContentInfo shareConfig = this.shareConfig;
        if (shareConfig != null) {
            configHash = shareConfig.hashCode();
        } else {
            configHash = 0;
        }
        result = (result + configHash) * 31;
        String shareMode = this.shareMode;
        if (shareMode != null) {
            modeHash = shareMode.hashCode();
        } else {
            modeHash = 0;
        }
        result = (result + modeHash) * 31;
        String shareUrl = this.shareUrl;
        if (shareUrl != null) {
            urlHash = shareUrl.hashCode();
        } else {
            urlHash = 0;
        }
        result = (result + urlHash) * 31;
        String shareId = this.shareId;
        if (shareId != null) {
            idHash = shareId.hashCode();
        }
        result = (result + idHash) * 31;
        String shareReportUrlParams = this.shareReportUrlParams;
        if (shareReportUrlParams != null) {
            paramsHash = shareReportUrlParams.hashCode();
        }
        result = (result + paramsHash) * 31;
        String shareExtraInfo = this.shareExtraInfo;
        return result + (shareExtraInfo != null ? shareExtraInfo.hashCode() : 0);
    }

    public String toString() {
        Object apply = PatchProxy.apply(null, this, ShareEventInfo.class, "5");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Lists all nine fields in declaration order; nested values appear through their own
        // toString.
        return "ShareEventInfo(platform=" + this.platform + ", shareEventType=" + this.shareEventType + ", newShareType=" + this.newShareType + ", shareConfig=" + this.shareConfig + ", shareMode=" + this.shareMode + ", shareUrl=" + this.shareUrl + ", shareId=" + this.shareId + ", shareReportUrlParams=" + this.shareReportUrlParams + ", shareExtraInfo=" + this.shareExtraInfo + ")";
    }

    /**
     * Only bits 32 and 128 of mask are read. Other bits leave their arguments as passed, and
     * marker is ignored.
     */
    public ShareEventInfo(SharePlatform platform, int shareEventType, int newShareType, PlatformShareInfo.ShareContentInfo shareConfig, String shareMode, String shareUrl, String shareId, String shareReportUrlParams, String shareExtraInfo, int mask, DefaultConstructorMarker marker) {
        this.platform = platform;
        this.shareEventType = shareEventType;
        this.newShareType = newShareType;
        this.shareConfig = shareConfig;
        this.shareMode = shareMode;
        // With bit 32 set, shareUrl comes from shareConfig.mShareUrl, or null when there is no
        // config. Example: mask 32 with a config url "u" stores "u" and ignores the shareUrl
        // argument.
        this.shareUrl = (mask & 32) != 0 ? shareConfig != null ? shareConfig.mShareUrl : null : shareUrl;
        this.shareId = shareId;
        // Bit 128 replaces the shareReportUrlParams argument with
        // shareConfig.mShareReportUrlParams, or with null when there is no config.
        this.shareReportUrlParams = (mask & 128) != 0 ? shareConfig != null ? shareConfig.mShareReportUrlParams : null : shareReportUrlParams;
        this.shareExtraInfo = null;
    }
}
