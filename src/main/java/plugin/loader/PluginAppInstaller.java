/*
 * Creates and starts a plugin's Application object on top of the host application.
 * createApplication instantiates the plugin's declared application class through the plugin's
 * class loader. It falls back to a plain PluginApplication when no class is declared or the class
 * cannot be loaded. initApplication then attaches that object to the host, creates the plugin's
 * content providers meant for the current process, and only after that calls onCreate. The
 * constructor's context must be the host Application, because initApplication casts it.
 */
package plugin.loader;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.text.TextUtils;

import com.kwai.plugin.dva.entity.Plugin;
import com.kwai.plugin.dva.hook.component.PluginApplication;
import com.kwai.plugin.dva.hook.component.contentprovider.ProxyContentProvider;
import com.kwai.plugin.dva.repository.model.ContentProviderInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import entry.PluginEntry;
import proxy.ProxyAuthority;
import logging.Logger2;
import app.zip.ProcessInfo;

import java.util.HashMap;
import java.util.Map;

public class PluginAppInstaller {
    public final Context hostContext;
    public final Map<String, PluginApplication> applications = new HashMap<>();

    public PluginAppInstaller(Context context) {
        this.hostContext = context;
    }

    public void initApplication(final Plugin plugin, PluginApplication pluginApplication) {
        // A true result from PatchProxy means a patch already handled the call, so the body is
        // skipped.
        if (PatchProxy.applyVoidTwoRefs(plugin, pluginApplication, this, PluginAppInstaller.class, "2")) {
            return;
        }
        pluginApplication.setHostApplication((Application) hostContext);
        Context context = hostContext;
        // register the plugin's content providers that belong to the current process
        if (!PatchProxy.applyVoidTwoRefs(context, plugin, null, ProviderFactory.class, "1")) {
            Logger2.log("register contentProviders");
            PluginEntry pluginEntry = (PluginEntry) plugin;
            if (!pluginEntry.getPluginInfo().contentProviders.isEmpty()) {
                String proxyAuthority = ProxyAuthority.getAuthority(context);
                for (ContentProviderInfo contentProviderInfo : pluginEntry.getPluginInfo().contentProviders) {
                    // A provider whose authority equals the host's proxy authority is skipped, so
                    // the proxy's own authority is never taken by a plugin provider.
                    if (proxyAuthority.equals(contentProviderInfo.authorities)) {
                        continue;
                    }
                    String process = contentProviderInfo.process;
                    Object processResult = PatchProxy.applyTwoRefs(context, process, null, ProviderFactory.class, "2");
                    boolean inCurrentProcess;
                    if (processResult != PatchProxyResult.class) {
                        inCurrentProcess = (Boolean) processResult;
                    } else {
                        // As with receivers, the target process is the host package name plus the
                        // provider's process suffix, or the plain package name when the suffix is
                        // null. An unreadable current process name counts as not current.
                        String currentProcess = ProcessInfo.getProcessName(context);
                        inCurrentProcess = currentProcess != null
                                && currentProcess.equals(context.getPackageName() + (process == null ? "" : process));
                    }
                    if (!inCurrentProcess) {
                        continue;
                    }
                    // A provider with no process suffix belongs to the main process. It is
                    // registered with the ProxyContentProvider under its authorities, unless
                    // creation returned null or a patch handles registration.
                    if (TextUtils.isEmpty(contentProviderInfo.process)) {
                        ContentProvider provider = ProviderFactory.createProvider(context, pluginEntry, contentProviderInfo);
                        if (provider != null && !PatchProxy.applyVoidTwoRefs(contentProviderInfo, provider, null, ProviderFactory.class, "4")) {
                            ProxyContentProvider.getInstance().registerContentProvider(contentProviderInfo.authorities, provider);
                        }
                        continue;
                    }
                    // A provider bound to another named process is still created and attached by
                    // ProviderFactory here, but it is not registered with the proxy.
                    ProviderFactory.createProvider(context, pluginEntry, contentProviderInfo);
                }
            }
        }
        // onCreate runs last, so the plugin's providers already exist when the plugin
        // application's startup code runs.
        pluginApplication.onCreate();
    }

    public final PluginApplication createApplication(@androidx.annotation.NonNull final Context hostContext,
                                                     @androidx.annotation.NonNull final Plugin plugin) {
        Object proxyResult = PatchProxy.applyTwoRefs(hostContext, plugin, this, PluginAppInstaller.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (PluginApplication) proxyResult;
        }
        Logger2.log("create application for " + plugin.getName());
        PluginApplication application = null;
        // With no PluginInfo, or a declared class that is absent or cannot be instantiated, the
        // method falls back to a bare PluginApplication.
        if (plugin.getPluginInfo() != null) {
            application = generateApplication(hostContext, plugin.getClassLoader(), plugin.getPluginInfo().application);
            if (application != null) {
                return application;
            }
        }
        return new PluginApplication();
    }

    private PluginApplication generateApplication(Context context, ClassLoader classloader, String plugin) {
        Object proxy = PatchProxy.applyThreeRefs(context, classloader, plugin, this, PluginAppInstaller.class, "4");
        if (proxy != PatchProxyResult.class) {
            return (PluginApplication) proxy;
        }

        // A null or empty class name means the plugin declares no application class.
        if (TextUtils.isEmpty(plugin)) {
            return null;
        }

        try {
            // Any failure to load, construct or cast is caught and reported as null, which lets
            // createApplication fall back.
            return (PluginApplication) classloader.loadClass(plugin).newInstance();
        } catch (Exception localException) {
            return null;
        }
    }
}
