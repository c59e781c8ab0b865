package payment;

import walletapi.WalletManager;

/** The payment plugin: its wallet. */
public interface PaymentPlugin {
    WalletManager getWalletManager();
}
