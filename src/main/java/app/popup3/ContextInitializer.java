/*
 * Looks up the account provider in PluginManager, asks it for the account state, and stores that
 * state in the static PopupConfig.accountState. PopupConfig's static block calls init, so this
 * runs when PopupConfig is first loaded.
 */
package app.popup3;

import com.kwai.robust.PatchProxy;

import plugin.PluginManager;

public final class ContextInitializer {
    public static final ContextInitializer instance = new ContextInitializer();

    public final void init() {
        if (PatchProxy.applyVoid(null, this, ContextInitializer.class, "1")) {
            return;
        }
        AccountProvider accountProvider = (AccountProvider) PluginManager.get(1512067932);
        AccountState state = accountProvider.getAccountState();
        PopupConfig popupConfig = PopupConfig.instance;
        if (PatchProxy.applyVoidOneRefs(state, popupConfig, PopupConfig.class, "1")) {
            return;
        }
        PopupConfig.accountState = state;
    }
}
