package app.share3;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** Process-wide share-id state: the ids fetched ahead of use and whether a fetch is under way. */
public final class ShareState {
    public static final ShareIdCache shareIds = new ShareIdCache();
    public static final AtomicBoolean loading = new AtomicBoolean();

    private ShareState() {
    }

    /** The fetched share ids; writers lock the set itself. */
    public static final class ShareIdCache {
        private final Set<String> ids = Collections.synchronizedSet(new LinkedHashSet<>());

        public Set<String> getIds() {
            return ids;
        }
    }
}
