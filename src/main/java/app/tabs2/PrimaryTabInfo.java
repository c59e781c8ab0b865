/*
 * Immutable value made of a container identifier, a default flag and a reason string, compared,
 * hashed and printed by all three fields; the constructor rejects a null identifier or reason.
 */
package app.tabs2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import calrario.tree.ContainerId;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryTabInfo {

    public final ContainerId identifier;

    public final boolean isDefault;

    public final String reason;

    public final ContainerId getIdentifier() {
        return this.identifier;
    }

    public PrimaryTabInfo(ContainerId identifier, boolean isDefault, String reason) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.identifier = identifier;
        this.isDefault = isDefault;
        this.reason = reason;
    }

    public boolean equals(Object obj) {
        // When PatchProxy returns something other than the PatchProxyResult.class marker, that
        // value is used in place of the body below; the same pattern guards hashCode and toString.
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, PrimaryTabInfo.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this != obj) {
            // Two objects are equal only when the other is a PrimaryTabInfo and identifier,
            // isDefault and reason all match; the same reference returns true before any field is
            // read.
            if (!(obj instanceof PrimaryTabInfo) || !Intrinsics.areEqual(this.identifier, ((PrimaryTabInfo) obj).identifier) || this.isDefault != ((PrimaryTabInfo) obj).isDefault || !Intrinsics.areEqual(this.reason, ((PrimaryTabInfo) obj).reason)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, PrimaryTabInfo.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        ContainerId containerId = this.identifier;
        // Combines the fields as 31 * (31 * hash(identifier) + flag) + hash(reason), where flag is
        // 1 for true; for example, identifier hash 2, isDefault true and reason hash 5 give (62 +
        // 1) * 31 + 5 = 1958.
        int hashCode = (containerId != null ? containerId.hashCode() : 0) * 31;
        int defaultHash = this.isDefault ? 1 : 0;
        int result = (hashCode + defaultHash) * 31;
        String str = this.reason;
        return result + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        Object apply = PatchProxy.apply(null, this, PrimaryTabInfo.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "PrimaryTabInfo(identifier=" + this.identifier + ", isDefault=" + this.isDefault + ", reason=" + this.reason + ")";
    }
}
