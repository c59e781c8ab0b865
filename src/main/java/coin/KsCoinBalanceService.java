package coin;

import com.velbeno.gifshow.model.response.BalanceResponse;

import balance.ResultCallback;
import wallet.KsCoinWalletServer;

/** The user's KS-coin balance: cached from the wallet's last answer, spent on rewards. */
public class KsCoinBalanceService {
    private long balance;

    public synchronized long getBalance() {
        return balance;
    }

    /** Asks the wallet for the balance, caches it and hands the answer to callback. */
    public void fetchBalance(ResultCallback callback) {
        BalanceResponse response = new BalanceResponse(KsCoinWalletServer.queryBalance());
        synchronized (this) {
            balance = response.mKsCoin;
        }
        if (callback != null) {
            callback.onResult(response);
        }
    }

    /** Pays coins out of the wallet; true when paid, and the cached balance follows. */
    public boolean pay(long coins) {
        boolean paid = KsCoinWalletServer.pay(coins);
        synchronized (this) {
            balance = KsCoinWalletServer.queryBalance();
        }
        return paid;
    }
}
