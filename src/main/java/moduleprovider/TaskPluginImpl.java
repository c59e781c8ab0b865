package moduleprovider;

import com.kwai.framework.init.InitModule;
import com.kwai.framework.init.PluginInitModule;
import com.velbeno.plugin.payment.PaymentWalletManager;

import payment.PaymentPlugin;
import walletapi.WalletManager;

/**
 * The "task" plugin's side of ModuleProvider: its start-up module loads the plugin when the app
 * starts. The same plugin object (key 1661716883) is the payment plugin, whose wallet is the one
 * PaymentWalletManager.
 */
public class TaskPluginImpl implements ModuleProvider, PaymentPlugin {

    @Override
    public InitModule getModule() {
        return new PluginInitModule("task");
    }

    @Override
    public WalletManager getWalletManager() {
        return PaymentWalletManager.InstanceHolder.instance;
    }
}
