/*
 * Starts native plugin installs in the background and remembers each outcome by plugin name. It
 * also caches which plugins the Dva framework reports as loaded. Both maps are guarded by
 * synchronizing on the map itself, and the locks are held only around map access, not across the
 * install task.
 */
package playback2;

import androidx.collection.ArrayMap;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import app.work.ListenerNotifier;
import app.work.PluginTask;
import threads.ThreadPools;
import nativeloader.NativeLibraryLoader;

public class PluginLoader {
    /**
     * Per plugin: 1 while an install task is running, 2 once the install succeeded and its native
     * library loaded; failures remove the entry.
     */
    public static final Map<String, Integer> installStates = new ArrayMap<>();
    /**
     * Only positive results are stored, as 2; a plugin not yet loaded is asked about again on
     * every call.
     */
    public static final Map<String, Integer> loadStates = new ArrayMap<>();

    /**
     * 异步触发 SO 安装
     *
     * @param pluginName 插件的名字
     * @return true 表示 SO 已经安装
     */
    public static boolean installPlugin(String pluginName) {
        Object applyResult = PatchProxy.applyOneRefs(pluginName, null, PluginLoader.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return ((Boolean) applyResult).booleanValue();
        }
        synchronized (installStates) {
            Integer state = installStates.get(pluginName);
            // An existing entry means no new task: a running install returns false and a finished
            // one returns true. With no entry, 1 is written before the task starts, so a
            // concurrent caller sees it and does not start a second install.
            if (state != null) {
                return state.intValue() == 2;
            }
            installStates.put(pluginName, 1);
        }
        // The task runs on the io pool, so this call returns false straight away; a later call
        // reports the result.
        Dva.instance().getPluginInstallManager().createTask(pluginName).execute(ThreadPools.io(), new PluginTask.TaskListener() {
            @Override
            public void onStart() {
                ListenerNotifier.notifyStart(this);
            }

            @Override
            public void onSucceed(Object result) {
                // The result is cast to String only for the hook; the library loaded below is
                // named by pluginName.
                if (PatchProxy.applyVoidOneRefs((String) result, this, getClass(), "1")) {
                    return;
                }
                try {
                    // The state moves to 2 only after the native library loads; if loading throws,
                    // the entry is removed so a later call can retry.
                    NativeLibraryLoader.loadLibrary(pluginName);
                    synchronized (PluginLoader.installStates) {
                        PluginLoader.installStates.put(pluginName, 2);
                    }
                } catch (Exception e) {
                    synchronized (PluginLoader.installStates) {
                        PluginLoader.installStates.remove(pluginName);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onFailed(Exception e) {
                if (PatchProxy.applyVoidOneRefs(e, this, getClass(), "2")) {
                    return;
                }
                synchronized (PluginLoader.installStates) {
                    PluginLoader.installStates.remove(pluginName);
                }
                e.printStackTrace();
            }
        });
        return false;
    }

    public static boolean isPluginLoaded(String pluginName) {
        Object applyResult = PatchProxy.applyOneRefs(pluginName, null, PluginLoader.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return ((Boolean) applyResult).booleanValue();
        }
        synchronized (loadStates) {
            Integer state = loadStates.get(pluginName);
            if (state != null && state.intValue() == 2) {
                return true;
            }
        }
        if (!Dva.instance().isLoaded(pluginName)) {
            return false;
        }
        synchronized (loadStates) {
            loadStates.put(pluginName, 2);
        }
        return true;
    }
}
