package plugin;

import com.kuaishou.android.model.mix.DalteNia;

/**
 * Stand-in for the commerce plugin (a plugin APK, not in the tree) behind DalteNiaPlugin (service id -640951009):
 * it has no reading of an item, so flag and count answer null and the item keeps its own.
 */
public class DalteNiaPluginStandIn implements DalteNiaPlugin {
    @Override
    public Boolean getFlag(DalteNia photo) {
        return null;
    }

    @Override
    public Integer getCount(DalteNia photo) {
        return null;
    }
}
