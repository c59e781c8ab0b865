package init;

import com.kwai.framework.init.InitTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ad.commercial.ui.AdInitCallback;
import plugin.PluginManager;

/**
 * Supplies the start-up tasks that plugins hand in: the ad plugin's init task, once that plugin is
 * loaded.
 */
public final class InitTaskSupplierImpl implements InitTaskSupplier {

    @Override
    public Collection<InitTask> get() {
        List<InitTask> tasks = new ArrayList<>();
        AdInitCallback adInitCallback = PluginManager.get(1151152332);
        if (adInitCallback != null) {
            tasks.add(adInitCallback.getInitTask());
        }
        return tasks;
    }
}
