package app.krn.flags;

import java.util.Collections;
import java.util.List;

/**
 * Defaults of the KRN runtime config lists.
 */
public final class EventData {
    private EventData() {
    }

    /** No shared runtimes unless the config names some. */
    public static List<ShareRuntimeConfig> defaultList() {
        return Collections.emptyList();
    }
}
