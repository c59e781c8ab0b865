/*
 * Immutable value describing how the app was started: a source, details and a push ID. Source and
 * details must be non-null, while the push ID may be null. Equality and hash code compare all
 * three fields, and two nulls count as equal.
 */
package app.startup4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StartupInfo {

    @kotlin.jvm.JvmField
    public final String startupSource;
    @kotlin.jvm.JvmField
    public final String startupDetails;
    @kotlin.jvm.JvmField
    public final String startupPushId;

    public StartupInfo(String startupSource, String startupDetails, String startupPushId) {
        Intrinsics.checkParameterIsNotNull(startupSource, "startupSource");
        Intrinsics.checkParameterIsNotNull(startupDetails, "startupDetails");
        this.startupSource = startupSource;
        this.startupDetails = startupDetails;
        this.startupPushId = startupPushId;
    }

    /**
     * Kotlin default-argument constructor: it ignores str3 and the int mask, so the push ID is
     * always null here. A caller that needs a push ID must use the three-argument form.
     */
    public StartupInfo(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, null);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise, anything that is not a StartupInfo,
        // or any differing field, gives false.
        if (this != other) {
            if (other instanceof StartupInfo) {
                StartupInfo startupInfo = (StartupInfo) other;
                if (!Intrinsics.areEqual(this.startupSource, startupInfo.startupSource)
                        || !Intrinsics.areEqual(this.startupDetails, startupInfo.startupDetails)
                        || !Intrinsics.areEqual(this.startupPushId, startupInfo.startupPushId)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.startupSource;
        int i = 0;
        // Result is (h(source)*31 + h(details))*31 + h(pushId), with null counting as 0. Example:
        // "a" (97), "b" (98) and a null push ID give (3007+98)*31 = 96255.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.startupDetails;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.startupPushId;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "StartupInfo(startupSource=" + this.startupSource + ", startupDetails=" + this.startupDetails + ", startupPushId=" + this.startupPushId + ")";
    }
}
