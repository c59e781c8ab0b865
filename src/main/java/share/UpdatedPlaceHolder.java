/*
 * Value object pairing an id with a list of placeholder share operations. Equality, hash and
 * string form all come from both fields.
 */
package share;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UpdatedPlaceHolder {
    public final String id;
    public final List<ShareOperation> placeHolders;

    public final String getId() {
        return this.id;
    }

    public UpdatedPlaceHolder(String str, List<? extends ShareOperation> list) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(list, "placeHolders");
        this.id = str;
        // Only the reference is stored, so later changes to the caller's list show through this
        // object.
        this.placeHolders = (List<ShareOperation>) list;
    }

    @Override
    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, UpdatedPlaceHolder.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatedPlaceHolder)) {
            return false;
        }
        UpdatedPlaceHolder updatedPlaceHolder = (UpdatedPlaceHolder) obj;
        // List equality compares elements in order with their own equals, which for
        // ShareOperationWrapper compares the wrapped operations.
        if (!Intrinsics.areEqual(this.id, updatedPlaceHolder.id) || !Intrinsics.areEqual(this.placeHolders, updatedPlaceHolder.placeHolders)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply((Object[]) null, this, UpdatedPlaceHolder.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        String str = this.id;
        int i = 0;
        // For an id whose hash is 1 and a list whose hash is 2, the result is 1 * 31 + 2 = 33.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<ShareOperation> list = this.placeHolders;
        // Both fields are checked for null above, but the guards keep hashCode from throwing if
        // one were null.
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply((Object[]) null, this, UpdatedPlaceHolder.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // With id "a" and an empty standard list this gives UpdatedPlaceHolder(id=a,
        // placeHolders=[]).
        return "UpdatedPlaceHolder(id=" + this.id + ", placeHolders=" + this.placeHolders + ")";
    }
}
