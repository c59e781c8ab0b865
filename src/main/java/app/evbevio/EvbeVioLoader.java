package app.evbevio;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;

import plugin.PluginManager;

import com.kwai.sdk.switchconfig.SwitchConfig;

import threads.ThreadPools;

import app.work.ListenerNotifier;
import app.work.PluginTask;

public class EvbeVioLoader {

    /**
     * Hands the evbevio plugin to the callback, loading it first if needed; exceptions thrown by
     * the callback are printed and swallowed.
     */
    public static void load(final EvbeVioBridge.Callback2<EvbeVioBridge> callback){

        if(PatchProxy.applyVoidOneRefs(callback,null,EvbeVioLoader.class,"1")) return;

        // The plugin is used directly only when the "evbevio" switch is off and Dva already has it
        // loaded; otherwise it goes through the install path.
        if(!SwitchConfig.isOn("evbevio") && Dva.instance().isLoaded("evbevio")){

            // Same plugin id as the one looked up in onSucceed; the two must stay in sync.
            EvbeVioBridge agent = (EvbeVioBridge) PluginManager.getPlugin(38958130);

            try{
                callback.invoke(agent);
            }catch (Exception ex){ex.printStackTrace();}

        } else {
            // 插件尚未可用时先安装，安装完成后再回调
            Dva.instance().getPluginInstallManager().loadPlugin("evbevio").addListener(ThreadPools.getExecutor(), new PluginTask.TaskListener<String>() {
                public void onProgress(float progress) {

                }

                @Override
                public void onStart() {
                    ListenerNotifier.notifyStart(this);

                }

                // Runs on the ThreadPools executor, so the callback is not invoked on the caller's
                // thread in this path.
                public void onSucceed(String dvaId) {
                    if(PatchProxy.applyVoidOneRefs(dvaId, this, getClass(), "1")) {
                        return;
                    }

                    try{
                        final EvbeVioBridge agent = (EvbeVioBridge) PluginManager.getPlugin(38958130);
                        callback.invoke(agent);
                    }catch (Exception ex){ex.printStackTrace();}
                }

                // A failed install only prints the error; the callback is never invoked in that
                // case.
                public void onFailed(Exception e) {
                    if (PatchProxy.applyVoidOneRefs(e, this, getClass(), "2")) {
                        return;
                    }
                    e.printStackTrace();
                }

            });
        }

    }

}
