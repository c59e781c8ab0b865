/*
 * Holds a package name, device identifiers and version strings, read and written as JSON under
 * short snake_case keys. equals compares the five string fields in order, with case kept
 * significant. hashCode adds up the hashes of the non-null fields. toString renders the object
 * through the application's shared Gson.
 */
package app.probe;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.text.StringsKt;

import com.google.gson.annotations.SerializedName;

public final class AppInfo implements Serializable {
    /**
     * Every field defaults to an empty string, so a fresh instance has all-empty values rather
     * than nulls.
     */
    public static final long serialVersionUID = 0L;
    public static final AppInfoDefaults Companion = new AppInfoDefaults((DefaultConstructorMarker) null);

    @SerializedName("pkg")
    @kotlin.jvm.JvmField
    public String pkg = "";
    @SerializedName("did")
    @kotlin.jvm.JvmField
    public String did = "";
    @SerializedName("oaid")
    @kotlin.jvm.JvmField
    public String oaid = "";
    @SerializedName("version_code")
    @kotlin.jvm.JvmField
    public String versionCode = "";
    @SerializedName("version_name")
    @kotlin.jvm.JvmField
    public String versionName = "";

    /**
     * The hashes of the non-null fields are added together rather than multiplied in, so swapping
     * two values between fields leaves the result unchanged.
     */
    public int hashCode() {
        int hashCode = 0;
        if (pkg != null) {
            hashCode = hashCode + pkg.hashCode();
        }
        if (did != null) {
            hashCode = hashCode + did.hashCode();
        }
        if (oaid != null) {
            hashCode = hashCode + oaid.hashCode();
        }
        if (versionCode != null) {
            hashCode = hashCode + versionCode.hashCode();
        }
        if (versionName != null) {
            return hashCode + versionName.hashCode();
        }
        return hashCode;
    }

    /**
     * Any throwable from serialization is caught and turned into an empty string, so this method
     * does not throw from that call.
     */
    public String toString() {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = app.core.AppContext.INSTANCE.getGson().toJson(this);
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(throwable);
        }
        Object str = "";
        if (!(result instanceof Result.Failure)) {
            str = result;
        }
        return (String) str;
    }

    public boolean equals(Object obj) {
        boolean pkgEqual;
        boolean didEqual;
        boolean oaidEqual;
        boolean versionCodeEqual;
        boolean versionNameEqual;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Only an object of exactly AppInfo passes. The instanceof check that follows then always
        // holds.
        if (!Intrinsics.areEqual(obj.getClass(), AppInfo.class)) {
            return false;
        }
        if (obj instanceof AppInfo) {
            AppInfo other = (AppInfo) obj;
            // A null field on this object makes the whole comparison false, even when the other
            // object's field is also null. A null on the other side only fails the case-sensitive
            // string comparison.
            if (pkg == null) {
                pkgEqual = false;
            } else {
                pkgEqual = true == StringsKt.equals(pkg, other.pkg, false);
            }
            if (pkgEqual) {
                if (did == null) {
                    didEqual = false;
                } else {
                    didEqual = true == StringsKt.equals(did, other.did, false);
                }
                if (didEqual) {
                    if (oaid == null) {
                        oaidEqual = false;
                    } else {
                        oaidEqual = true == StringsKt.equals(oaid, other.oaid, false);
                    }
                    if (oaidEqual) {
                        if (versionCode == null) {
                            versionCodeEqual = false;
                        } else {
                            versionCodeEqual = true == StringsKt.equals(versionCode, other.versionCode, false);
                        }
                        if (versionCodeEqual) {
                            if (versionName == null) {
                                versionNameEqual = false;
                            } else {
                                versionNameEqual = true == StringsKt.equals(versionName, other.versionName, false);
                            }
                            return versionNameEqual;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Has no members beyond its constructors; the Companion field above is its only instance.
     */
    public static final class AppInfoDefaults {
        public AppInfoDefaults() {
        }

        public /* synthetic */ AppInfoDefaults(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
