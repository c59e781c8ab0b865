package source;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Whether a video can be fetched from more than one source. */
public final class MultiSourceChecker {
    private MultiSourceChecker() {
    }

    /** True when the list holds at least two different non-empty URLs. */
    public static boolean isMultiSource(List<String> urls) {
        if (urls == null) {
            return false;
        }
        Set<String> distinct = new HashSet<>();
        for (String url : urls) {
            if (url != null && !url.isEmpty()) {
                distinct.add(url);
            }
        }
        return distinct.size() > 1;
    }
}
