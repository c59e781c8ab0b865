package app.startup4;

import jf3.k0_2;
import jf3.w_2;

/**
 * Immutable description of what started the app.
 */
public final class StartupInfo {

    @hf3.d_2
    public final String startupSource;
    @hf3.d_2
    public final String startupDetails;
    @hf3.d_2
    public final String startupPushId;

    /**
     * Source and details are checked for null; the push id may be null.
     */
    public StartupInfo(String startupSource, String startupDetails, String startupPushId) {
        k0_2.q(startupSource, "startupSource");
        k0_2.q(startupDetails, "startupDetails");
        this.startupSource = startupSource;
        this.startupDetails = startupDetails;
        this.startupPushId = startupPushId;
    }

    /**
     * Convenience constructor that always sets the push id to null, ignoring the third argument.
     */
    public StartupInfo(String str, String str2, String str3, int i, w_2 defaultConstructorMarker) {
        this(str, str2, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StartupInfo) {
                StartupInfo startupInfo = (StartupInfo) other;
                if (!k0_2.g(this.startupSource, startupInfo.startupSource)
                        || !k0_2.g(this.startupDetails, startupInfo.startupDetails)
                        || !k0_2.g(this.startupPushId, startupInfo.startupPushId)) {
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
