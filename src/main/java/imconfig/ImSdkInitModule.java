package imconfig;

import android.os.Build;

import app.chat.db.ImConfig;
import app.im.config.ConfigHolder;
import app.im.message.SignalClient;
import appenv.AppEnv;

import com.kwai.framework.init.InitModule;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.internal.trace.ImTraceManager;

/**
 * Initialises the IM SDK at start-up: its context and the global config (built through
 * ImConfig.Builder from the device), read by KwaiIMManagerInternal and, through ConfigHolder, by
 * the message client; IM tracing and the IM event hub start with it.
 */
public class ImSdkInitModule extends InitModule {

    @Override
    public void execute() {
        ImConfig.Builder builder = new ImConfig.Builder();
        builder.brand = Build.BRAND;
        builder.model = Build.MODEL;
        builder.osVersion = Build.VERSION.RELEASE;
        builder.deviceIdSupplier = ImConfig::getDeviceId2;
        ImConfig config = new ImConfig(builder);
        // New conversations are created on the server first (as with no config at all).
        config.serverCreateEnabled = true;
        KwaiIMManagerInternal.appContext = AppEnv.getAppContext();
        KwaiIMManagerInternal.globalConfig = config;
        ConfigHolder.getInstance().config = config;
        // Tracing follows the config; its collecting domain is set later (setTraceConfig).
        ImTraceManager.init(null);
        // The default business's event hub joins the event bus (its handler's register message).
        SignalClient.getDefault().handler.sendEmptyMessage(2);
    }
}
