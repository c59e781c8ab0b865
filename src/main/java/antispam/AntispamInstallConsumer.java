/*
 * Rx consumer that, on receiving true, starts installing the "antispam" Dva plugin and attaches an
 * AntispamDownloadListener to the install task. Receiving false does nothing.
 */
package antispam;

import com.kwai.feature.api.platform.antispam.AntispamInitModule;
import com.kwai.plugin.dva.Dva;
import com.kwai.sdk.switchconfig.SwitchConfig;

import app.work.Executors2;

import io.reactivex.functions.Consumer;

import java.util.concurrent.Executor;

public final class AntispamInstallConsumer implements Consumer {
    public final AntispamInitModule module;

    public AntispamInstallConsumer(AntispamInitModule antispamInitModule) {
        this.module = antispamInitModule;
    }

    @Override
    public final void accept(Object obj) {
        Boolean enabled = (Boolean) obj;
        if (enabled) {
            // The dvaAntispamOpt switch, which is false when unset, chooses the executor for
            // listener callbacks: the background executor when on, the default executor otherwise.
            Executor executor = SwitchConfig.get().getBooleanValue("dvaAntispamOpt", false)
                    ? Executors2.backgroundExecutor : Executors2.defaultExecutor;
            Dva.instance().getPluginInstallManager().install("antispam")
                    .addListener(executor, new AntispamDownloadListener(module));
        }
    }
}
