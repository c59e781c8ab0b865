/*
 * Starts plugin installs behind a loading dialog: each method wraps the install task in a
 * PluginInstallTask, sets it on a builder, builds the dispatcher, starts it and returns it for the
 * caller to keep.
 */
package loadingdialog;

import com.kwai.plugin.dva.Dva;

import event.EventData;

import java.util.List;

import kotlin.jvm.JvmOverloads;

import task.PluginInstallTask;

import app.work.PluginTask;

public final class PluginInstallKt {

   @JvmOverloads
   public static final DownloadDispatcher2 installPlugin(Dva.PluginInstallManager receiver, String plugin, DownloadDispatcher2.Builder builder) {
      PluginTask task = Dva.instance().getPluginInstallManager().startInstall(plugin);
      builder.setTask(new PluginInstallTask<>(task));
      DownloadDispatcher2 dispatcher2 = builder.build();
      dispatcher2.start();
      return dispatcher2;
   }

   /** Installs the plugin behind the request's loading dialog and tells the request's listener how it ended. */
   public static final DownloadDispatcher2 install(Dva.PluginInstallManager manager, String plugin, DownloadDispatcher2.Request request) {
      // Unlike the other two, it makes a fresh Builder from the request and starts the install on
      // the manager it is given.
      DownloadDispatcher2 dispatcher2 = new DownloadDispatcher2.Builder(request).setTask(new PluginInstallTask<>(manager.install(plugin))).build();
      dispatcher2.start();
      return dispatcher2;
   }

   @JvmOverloads
   public static final DownloadDispatcher2 installPlugins(EventData receiver, List<String> plugins, DownloadDispatcher2.Builder builder) {
      // The whole list goes into one install task, so a single dispatcher tracks every plugin in
      // it.
      PluginTask task = Dva.instance().getPluginInstallManager().startInstall(plugins);
      builder.setTask(new PluginInstallTask<>(task));
      DownloadDispatcher2 dispatcher2 = builder.build();
      dispatcher2.start();
      return dispatcher2;
   }
}
