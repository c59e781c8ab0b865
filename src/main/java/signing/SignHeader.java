/*
 * Immutable key/value pair for one signature header, for example key "sig" with the signature
 * text. Equality and hash use both fields, so BaseSigner's LinkedHashSet drops an exact repeat.
 */
package signing;

import kotlin.jvm.internal.Intrinsics;

public final class SignHeader {
    public final String key;
    public final String value;

    public final String getValue() {
        return this.value;
    }

    public SignHeader(String key2, String value2) {
        Intrinsics.checkParameterIsNotNull(key2, "key");
        Intrinsics.checkParameterIsNotNull(value2, "value");
        this.key = key2;
        this.value = value2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignHeader) {
                SignHeader signHeader = (SignHeader) obj;
                // Another SignHeader counts as equal only when both key and value match.
                if (!Intrinsics.areEqual(this.key, signHeader.key) || !Intrinsics.areEqual(this.value, signHeader.value)) {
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
        String str = this.key;
        // Combines the two hashes as key * 31 + value; the null branches are never taken, because
        // the constructor rejects nulls.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.value;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the header as KwaiSign(key=..., value=...) rather than under this class's name.
        return "KwaiSign(key=" + this.key + ", value=" + this.value + ")";
    }
}
