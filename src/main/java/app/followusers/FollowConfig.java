/*
 * Holds a shared Placeholder instance and two mutable static ints, MAX_RECORDS (500) and
 * DEFAULT_DAYS (7), that any code may reassign at runtime.
 */
package app.followusers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FollowConfig {
    public static final Placeholder EMPTY_HOLDER = new Placeholder(null);

    public static int MAX_RECORDS = 500;
    public static int DEFAULT_DAYS = 7;

    public static final class Placeholder {
        public Placeholder() {
        }

        public Placeholder(DefaultConstructorMarker marker) {
        }
    }
}
