/*
 * Immutable record of one bundle: identity, source, version, download and diff locations with
 * their checksums, local zip and install paths, a task id, raw extra info and an installAppVersion
 * value. The main constructor copies its arguments and parses extraInfo into extraJson once, so
 * readers never re-parse it. A Kotlin default-argument constructor fills omitted fields and
 * derives id from bundleId, versionName and versionCode. equals, hashCode and toString cover every
 * stored field except extraJson, while isValid and compareByVersionCode delegate to
 * BundleEntityKt.
 */
package app.bundle;

import com.kwai.kxb.BundleSource;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.config8.BundleLogger;

public final class BundleEntity {
    public final String extraInfo;
    public final String bundleId;
    public final BundleSource source;
    public final int versionCode;
    public final String versionName;
    public final String url;
    public final String zipMd5;
    public final String zipFilePath;
    public final String installDirPath;
    /**
     * Defaults to -1 when omitted through the default-argument constructor.
     */
    public final long taskId;
    /**
     * Defaults to bundleId_versionName_versionCode when not supplied.
     */
    public final String id;
    public final String diffUrl;
    public final String diffMd5;
    // Parsed form of extraInfo; null when it is absent or cannot be parsed.
    public final JSONObject extraJson;
    public final long installAppVersion;

    /**
     * bundleId, source, versionName and id are checked non-null first; every other reference may
     * be null. A malformed extraInfo is logged rather than thrown, so construction still succeeds
     * with extraJson null.
     */
    public BundleEntity(String bundleId, BundleSource source, int versionCode, String versionName, String url, String zipMd5, String zipFilePath, String installDirPath, long taskId, String id, String diffUrl, String diffMd5, String extraInfo, long installAppVersion) {
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(id, "id");
        this.bundleId = bundleId;
        this.source = source;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.url = url;
        this.zipMd5 = zipMd5;
        this.zipFilePath = zipFilePath;
        this.installDirPath = installDirPath;
        this.taskId = taskId;
        this.id = id;
        this.diffUrl = diffUrl;
        this.diffMd5 = diffMd5;
        this.extraInfo = extraInfo;
        this.installAppVersion = installAppVersion;
        JSONObject json = null;
        // A patch hook may supply extraJson directly; otherwise parsing happens only for non-empty
        // extraInfo, so both null and "" leave extraJson null.
        Object apply = PatchProxy.apply(null, this, BundleEntity.class, "1");
        if (apply != PatchProxyResult.class) {
            json = (JSONObject) apply;
        } else if (extraInfo != null && extraInfo.length() != 0) {
            try {
                json = new JSONObject(extraInfo);
            } catch (Exception e) {
                // Concatenating this calls toString, which reads only fields already assigned
                // above and not extraJson, so it is usable before the constructor finishes.
                BundleLogger.getLogger().log(this + " parse extra info fail!", e);
            }
        }
        this.extraJson = json;
    }

    // Fills in the Kotlin default argument for every bit set in the mask.
    public BundleEntity(String str, BundleSource bundleSource, int i, String str2, String str3, String str4, String str5, String str6, long j, String str7, String str8, String str9, String str10, long j2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 512 is set, id is built from the defaulted bundleId, versionName and
        // versionCode: "home", "1.2" and 7 give "home_1.2_7", and all three omitted give "__0".
        // taskId falls back to -1 and source to REMOTE.
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? BundleSource.REMOTE : bundleSource, (i2 & 4) != 0 ? 0 : i, (i2 & 8) != 0 ? "" : str2, (i2 & 16) != 0 ? null : str3, (i2 & 32) != 0 ? null : str4, (i2 & 64) != 0 ? null : str5, (i2 & 128) != 0 ? null : str6, (i2 & 256) != 0 ? -1L : j, (i2 & 512) != 0 ? (((i2 & 1) != 0 ? "" : str) + '_' + ((i2 & 8) != 0 ? "" : str2)) + '_' + ((i2 & 4) != 0 ? 0 : i) : str7, (i2 & 1024) != 0 ? null : str8, (i2 & 2048) != 0 ? null : str9, (i2 & 4096) != 0 ? null : str10, (i2 & 8192) != 0 ? 0L : j2);
    }

    public BundleEntity() {
        // 16383 is 2^14 - 1, setting all fourteen mask bits, so every passed value is ignored:
        // empty bundleId and versionName, REMOTE source, version 0, taskId -1, id "__0",
        // installAppVersion 0 and null elsewhere.
        this(null, null, 0, null, null, null, null, null, 0L, null, null, null, null, 0L, 16383, null);
    }

    /**
     * Delegates to BundleEntityKt.isValid, which inspects the install directory on disk.
     */
    public final boolean isValid(com.kwai.kxb.PlatformType platformType) {
        return BundleEntityKt.isValid(this, platformType);
    }

    /**
     * Compares versionCode only; a null other ranks below any entity whose versionCode is above
     * Integer.MIN_VALUE.
     */
    public final int compareByVersionCode(BundleEntity other) {
        return BundleEntityKt.compareByVersionCode(this, other);
    }

    public final String getBundleId() {
        return this.bundleId;
    }

    public final String getDiffMd5() {
        return this.diffMd5;
    }

    public final String getDiffUrl() {
        return this.diffUrl;
    }

    public final String getExtraInfo() {
        return this.extraInfo;
    }

    public final String getId() {
        return this.id;
    }

    public final long getInstallAppVersion() {
        return this.installAppVersion;
    }

    public final String getInstallDirPath() {
        return this.installDirPath;
    }

    public final BundleSource getSource() {
        return this.source;
    }

    public final long getTaskId() {
        return this.taskId;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public final String getZipFilePath() {
        return this.zipFilePath;
    }

    public final String getZipMd5() {
        return this.zipMd5;
    }

    @Override
    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, BundleEntity.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Boolean) applyOneRefs;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof BundleEntity) {
            BundleEntity bundleEntity = (BundleEntity) obj;
            // Intrinsics.areEqual accepts null on either side. extraJson is left out because
            // JSONObject has no value equality and it follows from extraInfo anyway.
            if (Intrinsics.areEqual(this.bundleId, bundleEntity.bundleId) && Intrinsics.areEqual(this.source, bundleEntity.source) && this.versionCode == bundleEntity.versionCode && Intrinsics.areEqual(this.versionName, bundleEntity.versionName) && Intrinsics.areEqual(this.url, bundleEntity.url) && Intrinsics.areEqual(this.zipMd5, bundleEntity.zipMd5) && Intrinsics.areEqual(this.zipFilePath, bundleEntity.zipFilePath) && Intrinsics.areEqual(this.installDirPath, bundleEntity.installDirPath) && this.taskId == bundleEntity.taskId && Intrinsics.areEqual(this.id, bundleEntity.id) && Intrinsics.areEqual(this.diffUrl, bundleEntity.diffUrl) && Intrinsics.areEqual(this.diffMd5, bundleEntity.diffMd5) && Intrinsics.areEqual(this.extraInfo, bundleEntity.extraInfo) && this.installAppVersion == bundleEntity.installAppVersion) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, BundleEntity.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        String str = this.bundleId;
        int i = 0;
        // Accumulates with the 31 multiplier over the same fields equals compares, null adding 0,
        // so equal entities always hash equally.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        BundleSource bundleSource = this.source;
        int hashCode2 = (((hashCode + (bundleSource != null ? bundleSource.hashCode() : 0)) * 31) + this.versionCode) * 31;
        String str2 = this.versionName;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.url;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.zipMd5;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.zipFilePath;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.installDirPath;
        int hashCode7 = (hashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31;
        long j = this.taskId;
        String idValue = this.id;
        // Each long field folds its high 32 bits into the low ones by XOR, matching Long.hashCode.
        int i2 = (((hashCode7 + ((int) (j ^ (j >>> 32)))) * 31) + (idValue != null ? idValue.hashCode() : 0)) * 31;
        String str7 = this.diffUrl;
        int hashCode8 = (i2 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.diffMd5;
        int hashCode9 = (hashCode8 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.extraInfo;
        if (str9 != null) {
            i = str9.hashCode();
        }
        long j2 = this.installAppVersion;
        return ((hashCode9 + i) * 31) + ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, BundleEntity.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Fields appear in constructor order; extraJson is omitted.
        return "BundleEntity(bundleId=" + this.bundleId + ", source=" + this.source + ", versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", url=" + this.url + ", zipMd5=" + this.zipMd5 + ", zipFilePath=" + this.zipFilePath + ", installDirPath=" + this.installDirPath + ", taskId=" + this.taskId + ", id=" + this.id + ", diffUrl=" + this.diffUrl + ", diffMd5=" + this.diffMd5 + ", extraInfo=" + this.extraInfo + ", installAppVersion=" + this.installAppVersion + ')';
    }
}
