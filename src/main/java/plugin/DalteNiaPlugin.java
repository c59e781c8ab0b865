package plugin;

import com.kuaishou.android.model.mix.DalteNia;

/** The commerce plugin's reading of a feed item's flag and count (service key -640951009). */
public interface DalteNiaPlugin {
    Boolean getFlag(DalteNia photo);

    Integer getCount(DalteNia photo);

    /** The static accessors of the plugin, named by the hot-patch points of its callers. */
    final class Accessor {
        private Accessor() {
        }
    }
}
