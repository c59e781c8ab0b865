package util;

import android.content.res.Resources;

/** Readable names of resource ids for error messages ("layout/name"). */
public final class ResourceNames {
    private ResourceNames() {
    }

    public static String getName(int id, Resources resources) {
        try {
            return resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
