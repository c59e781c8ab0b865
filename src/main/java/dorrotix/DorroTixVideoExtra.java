/*
 * Holds six per-video extras in final fields, mapped to JSON through @SerializedName keys: a page
 * URL, a hardware-policy flag, an activity tag, a photo id, a switch code and a KwaiManifest. The
 * mask constructor, whose mask parameter is named masl, replaces each flagged argument with a
 * default and then rejects null references. The no-argument constructor flags all six. equals,
 * hashCode and toString each ask PatchProxy first and otherwise use all six fields in declaration
 * order.
 */
package dorrotix;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DorroTixVideoExtra {
    @SerializedName("pageUrl")
    public final String pageUrl;
    // 是否可以使能软编兜底方案，默认 true
    @SerializedName("enableHardwarePolicy")
    public final boolean enableHardwarePolicy;
    @SerializedName("activityTag")
    public final String activityTag;
    @SerializedName("photoId")
    public final String photoId;
    @SerializedName("switchCode")
    public final int switchCode;
    /**
     * The manifest is compared and hashed through KwaiManifest's own equals and hashCode, so
     * whether two extras are equal depends on how that type defines them.
     */
    @SerializedName("manifest")
    public final KwaiManifest manifest;

    public final KwaiManifest getManifest() {
        return manifest;
    }

    public final String getPageUrl() {
        return pageUrl;
    }

    public final int getSwitchCode() {
        return switchCode;
    }

    public DorroTixVideoExtra() {
        // Mask 63 is 1+2+4+8+16+32, every bit, so each value passed here is ignored; bit 2 turns
        // the false passed for enableHardwarePolicy into true.
        this((String) null, false, (String) null, (String) null, 0, (KwaiManifest) null, 63, (DefaultConstructorMarker) null);
    }

    /**
     * DorroTixVideoExtra
     *
     * @param pageUrl              当前页面地址
     * @param enableHardwarePolicy 是否可以使能软编兜底方案，默认 true
     * @param activityTag          activityTag
     * @param photoId              视频标识id
     * @param switchCode           switchCode
     * @param manifest             视频资源
     * @constructor 构造函数
     */
    public DorroTixVideoExtra(String pageUrl,
                               boolean enableHardwarePolicy,
                               String activityTag,
                               String photoId,
                               int switchCode,
                               KwaiManifest manifest,
                               int masl, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits by position: 1 pageUrl, 2 enableHardwarePolicy, 4 activityTag, 8 photoId, 16
        // switchCode, 32 manifest. For example, masl 34 (2 + 32) sets the flag to true and builds
        // a fresh KwaiManifest, while the other four arguments stay as passed.
        if ((masl & 1) != 0) {
            pageUrl = "";
        }
        if ((masl & 2) != 0) {
            // Unlike the other defaults, this one is true, so a set bit turns the flag on rather
            // than off.
            enableHardwarePolicy = true;
        }
        if ((masl & 4) != 0) {
            activityTag = "";
        }
        if ((masl & 8) != 0) {
            photoId = "";
        }
        if ((masl & 16) != 0) {
            switchCode = 0;
        }
        if ((masl & 32) != 0) {
            manifest = new KwaiManifest();
        }


        // Only the four references are checked, and only after defaulting; a null whose bit is
        // clear stops construction here.
        Intrinsics.checkNotNullParameter(pageUrl, "pageUrl");
        Intrinsics.checkNotNullParameter(activityTag, "activityTag");
        Intrinsics.checkNotNullParameter(photoId, "photoId");
        Intrinsics.checkNotNullParameter(manifest, "manifest");

        this.pageUrl = pageUrl;
        this.enableHardwarePolicy = enableHardwarePolicy;
        this.activityTag = activityTag;
        this.photoId = photoId;
        this.switchCode = switchCode;
        this.manifest = manifest;
    }

    @Override
    public boolean equals(Object other) {
        Object proxyResult = PatchProxy.applyOneRefs(other, this, DorroTixVideoExtra.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        } else {
            if (this != other) {
                if (other instanceof DorroTixVideoExtra) {
                    DorroTixVideoExtra that = (DorroTixVideoExtra) other;
                    // Compares field by field in declaration order: the boolean and the int with
                    // ==, the rest with Intrinsics.areEqual.
                    if (Intrinsics.areEqual(this.pageUrl, that.pageUrl) && this.enableHardwarePolicy == that.enableHardwarePolicy && Intrinsics.areEqual(this.activityTag, that.activityTag) && Intrinsics.areEqual(this.photoId, that.photoId) && this.switchCode == that.switchCode && Intrinsics.areEqual(this.manifest, that.manifest)) {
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
        Object proxyResult = PatchProxy.apply((Object[]) null, this, DorroTixVideoExtra.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        } else {
            String pageUrl = this.pageUrl;
            // Folds the fields as h = h*31 + next in declaration order, pageUrl first and manifest
            // last; the boolean adds 1 or 0.
            int result = (pageUrl != null ? pageUrl.hashCode() : 0) * 31;

            boolean enableHardwarePolicy = this.enableHardwarePolicy;
            int result23 = enableHardwarePolicy ? 1 : enableHardwarePolicy ? 1 : 0;
            result = (result + result23) * 31;

            String activityTag = this.activityTag;
            result = result + (activityTag != null ? activityTag.hashCode() : 0);
            result *= 31;

            String photoId = this.photoId;
            // This step folds in both photoId and switchCode: (h + photoIdHash)*31 + switchCode.
            // The next line multiplies by 31 again before manifest is added.
            result = (result + (photoId != null ? photoId.hashCode() : 0)) * 31
                    + this.switchCode;
            result *= 31;

            KwaiManifest manifest = this.manifest;
            return result + (manifest != null ? manifest.hashCode() : 0);
        }

    }

    public String toString() {
        Object proxyResult = PatchProxy.apply((Object[]) null, this, DorroTixVideoExtra.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        } else {

            return "DorroTixVideoExtra(pageUrl=" + this.pageUrl + ", enableHardwarePolicy=" + this.enableHardwarePolicy + ", activityTag=" + this.activityTag + ", photoId=" + this.photoId + ", switchCode=" + this.switchCode + ", manifest=" + this.manifest + ")";
        }
    }
}
