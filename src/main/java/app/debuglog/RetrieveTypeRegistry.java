/*
 * Process-wide set of retrieve types, emptied entry by entry by RetrieveTypeRemoveTask.
 */
package app.debuglog;

import com.kwai.framework.debuglog.RetrieveType;

import java.util.HashSet;
import java.util.Set;

public class RetrieveTypeRegistry {
    public static Set<RetrieveType> retrieveTypes = new HashSet<>();
}
