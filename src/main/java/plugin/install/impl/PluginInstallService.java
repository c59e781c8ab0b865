/*
 * Runs plugin verify, install and download work and reports each outcome to a caller's
 * InstallListener, whose methods can throw RemoteException. Install and download calls are keyed
 * by an MD5 of name, version and URL, so identical requests made while a task runs share one
 * PluginTask and each caller only adds a listener. An entry leaves installTasks or downloadTasks
 * when its task succeeds or fails, so a later identical request starts a fresh task. Verification
 * is not deduplicated. getInstance gives one instance per process.
 */
package plugin.install.impl;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import app.config2.ConfigListener;
import app.download2.Downloader;
import app.work.Executors2;
import app.work.ListenerNotifier;
import app.work.PluginTask;
import ipc.InstallListener;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.install.error.PluginInstallException;
import com.kwai.plugin.dva.install.remote.RemoteDownloadTask;
import com.kwai.plugin.dva.install.remote.RemoteInstallTask;
import com.kwai.plugin.dva.install.remote.RemotePluginCheckTask;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import util.InstallUtil;
import logging.Logger2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class PluginInstallService {
  /**
   * volatile makes sure a thread that sees a non-null instance also sees it fully constructed, as
   * double-checked locking needs.
   */
  public static volatile PluginInstallService instance;

  public final Context context;
  /**
   * Install tasks in flight, keyed by md5Key. Every read and write is synchronized on the map
   * itself, because listeners remove entries from other threads.
   */
  public final Map<String, PluginTask<String>> installTasks = new HashMap<>();
  public final Map<String, PluginTask<String>> downloadTasks = new HashMap<>();
  public final Downloader downloader = Dva.instance().getDownloader();
  public final ConfigListener installReporter = Dva.instance().getInstallReporter();

  public static PluginInstallService getInstance(Context context) {
    // Any result other than the PatchProxyResult.class sentinel replaces the normal singleton
    // lookup.
    Object result = PatchProxy.applyOneRefs(context, null, PluginInstallService.class, "1");
    if (result != PatchProxyResult.class) {
      return (PluginInstallService) result;
    }
    // The outer check skips the lock once the instance exists. The inner check stops two racing
    // threads from each building one. The context passed on later calls is ignored.
    if (instance == null) {
      synchronized (PluginInstallService.class) {
        if (instance == null) {
          instance = new PluginInstallService(context);
        }
      }
    }
    return instance;
  }

  public PluginInstallService(Context context) {
    // Only the application context is kept, so the long-lived singleton does not hold on to a
    // shorter-lived context such as an Activity.
    if (!(context instanceof Application)) {
      context = context.getApplicationContext();
    }
    this.context = context;
  }

  public void verifyPlugin(final String pluginName, final int version, final InstallListener listener) {
    if (PatchProxy.isSupport(PluginInstallService.class) && PatchProxy.applyVoidThreeRefs(pluginName, Integer.valueOf(version), listener, this, PluginInstallService.class, "5")) {
      return;
    }
    // Checks run on the background executor. Progress is ignored, and a failure reaches the
    // listener with code 1 and the exception message.
    new RemotePluginCheckTask(context, pluginName, version).submit(Executors2.backgroundExecutor(), null).listen(new PluginTask.TaskListener<Void>() {
      @Override public void onStart() {
        ListenerNotifier.notifyStart(this);
      }

      @Override public void onProgress(float progress) {
      }

      @Override public void onSucceed(Void aVoid) {
        if (PatchProxy.applyVoidOneRefs(aVoid, this, getClass(), "1")) {
          return;
        }
        // A RemoteException from the listener is printed and swallowed, so a caller that can no
        // longer be reached does not disturb the task.
        try {
          listener.onSucceed();
        } catch (RemoteException e) {
          e.printStackTrace();
        }
      }

      @Override public void onFailed(final Exception e) {
        if (PatchProxy.applyVoidOneRefs(e, this, getClass(), "2")) {
          return;
        }
        try {
          listener.onFailed(1, e.getMessage());
        } catch (RemoteException e2) {
          e2.printStackTrace();
        }
      }
    });
  }

  public void installPlugin(final String pluginName, final int version, final String downloadUrl, final String downloadDigest, final InstallListener listener) {
    if (PatchProxy.isSupport(PluginInstallService.class) && PatchProxy.applyVoid(new Object[]{pluginName, Integer.valueOf(version), downloadUrl, downloadDigest, listener}, this, PluginInstallService.class, "4")) {
      return;
    }
    // For example, name "foo", version 3 and URL "u" give the MD5 of "foo3u". The digest takes no
    // part in the key.
    final String key = md5Key(pluginName, version, downloadUrl);
    PluginTask<String> task;
    // Lookup and insert happen under one lock, so two concurrent identical calls cannot both
    // create a task.
    synchronized (installTasks) {
      task = installTasks.get(key);
      if (task == null) {
        Logger2.debug("PluginInstallService: new install task for " + pluginName);
        task = new RemoteInstallTask(context, pluginName, version, downloadUrl, downloadDigest,
            downloader, installReporter)
            .submit(Executors2.installExecutor(), pluginName);
        installTasks.put(key, task);
      } else {
        Logger2.debug("PluginInstallService: reuse install task for " + pluginName);
      }
    }
    // Listener callbacks are delivered on the executor that PatchProxy returns for id "7", or else
    // on a new Executors2.ListenerExecutor.
    Object executorResult = PatchProxy.apply(null, null, Executors2.class, "7");
    task.listenOn(executorResult != PatchProxyResult.class ? (Executor) executorResult : new Executors2.ListenerExecutor(), new PluginTask.TaskListener<String>() {

      @Override public void onStart() {
        ListenerNotifier.notifyStart(this);
      }

      @Override public void onProgress(float progress) {
        if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidOneRefs(progress, this, getClass(), "1")) {
          return;
        }
        try {
          listener.onProgress(progress);
        } catch (RemoteException e) {
          e.printStackTrace();
        }
      }

      @Override public void onSucceed(String s) {
        if (PatchProxy.applyVoidOneRefs(s, this, getClass(), "2")) {
          return;
        }
        // The entry is removed before the listener is told. A request that arrives after
        // completion then builds a new task instead of attaching to a finished one.
        synchronized (installTasks) {
          installTasks.remove(key);
        }
        try {
          Logger2.info(Thread.currentThread().getName() + " inner install task " + pluginName + " success");
          listener.onSucceed();
        } catch (RemoteException e) {
          e.printStackTrace();
        }
      }

      @Override public void onFailed(final Exception e) {
        if (PatchProxy.applyVoidOneRefs(e, this, getClass(), "3")) {
          return;
        }
        synchronized (installTasks) {
          installTasks.remove(key);
        }
        Logger2.info("inner install task " + pluginName + " failed " + Log.getStackTraceString(e));
        // The message carries the exception text and its full stack trace, joined by an arrow.
        String errorMessage = e.getMessage() + " -> " + Log.getStackTraceString(e);
        int errorCode;
        // A PluginInstallException supplies its own code; any other exception is reported as
        // 20000. Download failures use 0 and verification failures use 1.
        if (e instanceof PluginInstallException) {
          errorCode = ((PluginInstallException) e).getCode();
        } else {
          errorCode = 20000;
        }
        try {
          listener.onFailed(errorCode, errorMessage);
        } catch (RemoteException e2) {
          e2.printStackTrace();
        }
      }
    });
  }

  public void downloadPlugin(final String pluginName, final int version, final String downloadUrl, final String downloadDigest, final InstallListener listener) {
    if (PatchProxy.isSupport(PluginInstallService.class) && PatchProxy.applyVoid(new Object[]{pluginName, Integer.valueOf(version), downloadUrl, downloadDigest, listener}, this, PluginInstallService.class, "3")) {
      return;
    }
    final String key = md5Key(pluginName, version, downloadUrl);
    PluginTask<String> task;
    synchronized (downloadTasks) {
      task = downloadTasks.get(key);
      if (task == null) {
        Logger2.debug("PluginInstallService: new download task for " + pluginName);
        task = new RemoteDownloadTask(context, pluginName, version,
            downloadUrl, downloadDigest, downloader)
            .submit(Executors2.backgroundExecutor(), pluginName);
        downloadTasks.put(key, task);
      } else {
        Logger2.debug("PluginInstallService: reuse download task for " + pluginName);
      }
    }
    // Unlike installs, download callbacks are registered with listen and no explicit executor.
    task.listen(new PluginTask.TaskListener<String>() {
      @Override public void onStart() {
        ListenerNotifier.notifyStart(this);
      }

      @Override public void onProgress(float progress) {
        if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidOneRefs(progress, this, getClass(), "1")) {
          return;
        }
        try {
          listener.onProgress(progress);
        } catch (RemoteException e) {
          e.printStackTrace();
        }
      }

      @Override public void onSucceed(String s) {
        if (PatchProxy.applyVoidOneRefs(s, this, getClass(), "2")) {
          return;
        }
        // As for installs, the entry is removed before the listener hears of success, so a repeat
        // call starts a new download.
        synchronized (downloadTasks) {
          downloadTasks.remove(key);
        }
        try {
          Logger2.info("inner download task " + pluginName + " success");
          listener.onSucceed();
        } catch (RemoteException e) {
          e.printStackTrace();
        }
      }

      @Override public void onFailed(Exception e) {
        if (PatchProxy.applyVoidOneRefs(e, this, getClass(), "3")) {
          return;
        }
        synchronized (downloadTasks) {
          downloadTasks.remove(key);
        }
        Logger2.error("inner download task " + pluginName + " failed", e);
        try {
          // Download failures always report code 0 with just the exception message, with no stack
          // trace.
          listener.onFailed(0, e.getMessage());
        } catch (RemoteException e2) {
          e2.printStackTrace();
        }
      }
    });
  }

  public final String md5Key(String pluginName, int version, String downloadUrl) {
    if (PatchProxy.isSupport(PluginInstallService.class)) {
      Object result = PatchProxy.applyThreeRefs(pluginName, Integer.valueOf(version), downloadUrl, this, PluginInstallService.class, "6");
      if (result != PatchProxyResult.class) {
        return (String) result;
      }
    }
    // Name, version and URL are concatenated with no separator before hashing.
    return InstallUtil.md5(pluginName + version + downloadUrl);
  }

}
