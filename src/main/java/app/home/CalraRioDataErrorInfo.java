/*
 * Immutable value record describing one tab-validation failure: a required reason plus the
 * optional type and id of the tab involved. Equality and hashing compare all three fields, so two
 * errors with the same reason, type and id count as equal in sets and as map keys.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

/**
 * for calrario data validate
 */
public final class CalraRioDataErrorInfo {

    public final String reason;

    /**
     * tab type
     */
    public final String type;

    /**
     * tab id
     */
    public final String id;

    public CalraRioDataErrorInfo(String reason, String type, String id) {
        // Only reason is null-checked; type and id may be null, as they are for errors that are
        // not tied to a specific tab.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
        this.type = type;
        this.id = id;
    }

    @Override
    public String toString() {
        CalraRioDataErrorInfo self = this;
        return "CalraRioDataErrorInfo(reason=" + self.reason + ", type=" + self.type + ", id=" + self.id + ")";
    }

    @Override
    public int hashCode() {
        CalraRioDataErrorInfo self = this;
        // Combines the three field hashes with the usual multiplier 31 and treats null as 0. For
        // example, with null type and id the result is 31*31*reason.hashCode().
        int result = self.reason != null ? self.reason.hashCode() : 0;
        result = 31 * result + (self.type != null ? self.type.hashCode() : 0);
        result = 31 * result + (self.id != null ? self.id.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        CalraRioDataErrorInfo self = this;
        if (self == other) {
            return true;
        }
        if (!(other instanceof CalraRioDataErrorInfo)) {
            return false;
        }
        CalraRioDataErrorInfo rhs = (CalraRioDataErrorInfo) (other);
        if (!Intrinsics.areEqual(self.reason, rhs.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(self.type, rhs.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(self.id, rhs.id)) {
            return false;
        }
        return true;
    }
}
