package walletevent;

import com.velbeno.gifshow.model.response.WalletResponse;

/** Told on the main thread when the wallet changes, with its own copy of the wallet. */
public interface WalletListener {
    void onWalletChanged(WalletResponse wallet);
}
