/*
 * Plugin contract that hands out the current AccountState, which ContextInitializer copies into
 * PopupConfig.
 */
package app.popup3;

import plugin.Plugin;

public interface AccountProvider extends Plugin {
    AccountState getAccountState();
}
