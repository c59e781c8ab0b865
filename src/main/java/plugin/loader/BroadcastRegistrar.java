/*
 * Registers a plugin's declared broadcast receivers on the host context at runtime, but only those
 * whose declared process is the process this code runs in. Each matching receiver class is loaded
 * through the plugin's class loader, created with its no-arg constructor and given an IntentFilter
 * built from its action list.
 */
package plugin.loader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.kwai.plugin.dva.entity.Plugin;
import com.kwai.plugin.dva.repository.model.BroadcastReceiverInfo;
import com.kwai.robust.PatchProxy;

import entry.PluginEntry;
import app.zip.ProcessInfo;

public class BroadcastRegistrar {
    public static void registerReceivers(Context context, Plugin plugin) throws Exception {
        if (PatchProxy.applyVoidTwoRefs(context, plugin, null, BroadcastRegistrar.class, "1")) {
            return;
        }
        // A null or empty receiver list means there is nothing to register.
        if (((PluginEntry)plugin).getPluginInfo().broadcasts == null || ((PluginEntry)plugin).getPluginInfo().broadcasts.isEmpty()) {
            return;
        }
        String pluginProcess = ProcessInfo.getProcessName(context);
        for (BroadcastReceiverInfo broadcastReceiverInfo : ((PluginEntry)plugin).getPluginInfo().broadcasts) {
            // A receiver's target process is the host package name plus its process suffix. With
            // package "app.host" and suffix ":push", only the process "app.host:push" registers
            // it. A null suffix means the main process, named exactly as the package. If the
            // current process name cannot be read, every receiver is skipped.
            if (pluginProcess == null || !pluginProcess.equals(context.getPackageName() + (broadcastReceiverInfo.process == null ? "" : broadcastReceiverInfo.process))) {
                continue;
            }
            broadcastReceiverInfo.toString();

            ClassLoader classLoader = ((PluginEntry)plugin).getClassLoader();
            if (PatchProxy.applyVoidThreeRefs(context, classLoader, broadcastReceiverInfo, null, BroadcastRegistrar.class, "2")) {
                continue;
            }
            // Reflection or cast failures propagate out of the method, so the receivers after the
            // failing one are not registered.
            BroadcastReceiver receiver = (BroadcastReceiver) classLoader.loadClass(broadcastReceiverInfo.name).newInstance();
            IntentFilter intentFilter = new IntentFilter();
            for (String action : broadcastReceiverInfo.actions) {
                intentFilter.addAction(action);
            }
            context.registerReceiver(receiver, intentFilter);
        }
    }
}
