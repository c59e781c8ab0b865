/*
 * Immutable pair of a count and an enabled flag; the one-argument constructor sets the flag to
 * false.
 */
package share;

import kotlin.jvm.JvmOverloads;

public final class ShareOptions {
    public final int count;
    public final boolean enabled;

    public final int getCount() {
        return this.count;
    }

    @JvmOverloads
    public ShareOptions(int i) {
        this(i, false);
    }

    @JvmOverloads
    public ShareOptions(int i, boolean z) {
        this.count = i;
        this.enabled = z;
    }
}
