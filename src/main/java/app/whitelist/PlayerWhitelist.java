/*
 * Holds a fixed set of two allowed player names and a null default name.
 */
package app.whitelist;

import java.util.HashSet;
import java.util.Set;

public final class PlayerWhitelist {
    public static final String DEFAULT_NAME = null;

    public static final Set<String> ALLOWED_NAMES = new HashSet<String>() {
        {
            this.add("kwai");
            this.add("llcrm");
        }
    };
}
