/*
 * Holds a static Companion instance whose class has two no-op constructors and no other members.
 */
package bundle.check;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckerRegistry {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
