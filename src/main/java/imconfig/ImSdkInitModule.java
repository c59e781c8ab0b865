package imconfig;

import android.os.Build;

import account.UserLoginEvent;
import account.UserLogoutEvent;
import app.chat.db.ImConfig;
import app.conversation.MessageManager;
import app.im.config.ConfigHolder;
import app.im.message.SignalClient;
import appenv.AppEnv;

import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kwai.chat.sdk.signal.KwaiSignalClient;
import com.kwai.framework.init.InitModule;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.internal.trace.ImTraceManager;
import com.velbeno.gifshow.util.rx.RxBus;

import io.reactivex.Observable;

/**
 * Initialises the IM SDK at start-up: its context and the global config (built through
 * ImConfig.Builder from the device), read by KwaiIMManagerInternal and, through ConfigHolder, by
 * the message client (the startup config's "imConfig" section, ImConfigConsumer, applies its values over it);
 * IM tracing and the IM event hub start with it, the message processor receives the link's packets, and each
 * login or logout asks the signal client whether sending is available.
 */
public class ImSdkInitModule extends InitModule {
    /** The message processor's receiver of the long link's packets. */
    private static final KwaiSignalClient.PacketReceiver PACKETS = MessageManager::onPacket;

    /** The IM config of the device, with the values of the startup config's "imConfig" section (when one came) over it. */
    static ImConfig config(JsonElement section) {
        ImConfig.Builder builder = new ImConfig.Builder();
        builder.brand = Build.BRAND;
        builder.model = Build.MODEL;
        builder.osVersion = Build.VERSION.RELEASE;
        builder.deviceIdSupplier = ImConfig::getDeviceId2;
        ImConfig config = new ImConfig(builder);
        // New conversations are created on the server first (as with no config at all).
        config.serverCreateEnabled = true;
        return !(section instanceof JsonObject) ? config : new GsonBuilder()
                .registerTypeAdapter(ImConfig.class, (InstanceCreator<ImConfig>) type -> config).create().fromJson(section, ImConfig.class);
    }

    @Override
    public void execute() {
        ImConfig config = config(null);
        KwaiIMManagerInternal.appContext = AppEnv.getAppContext();
        KwaiIMManagerInternal.globalConfig = config;
        ConfigHolder.getInstance().config = config;
        // Tracing follows the config; its collecting domain is set later (setTraceConfig).
        ImTraceManager.init(null);
        // The default business's event hub joins the event bus (its handler's register message).
        SignalClient.getDefault().handler.sendEmptyMessage(2);
        KwaiSignalClient.RECEIVERS.add(PACKETS);
        // Sending becomes available (or not) for the user who logs in or out: a login syncs the user's sessions.
        Observable.merge(RxBus.INSTANCE.toObservable(UserLoginEvent.class), RxBus.INSTANCE.toObservable(UserLogoutEvent.class))
                .subscribe(event -> KwaiSignalClient.getInstance().updateSendAvailable());
    }
}
