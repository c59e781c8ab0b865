package wallet;

/**
 * Stand-in for the payment server's KS-coin wallet: keeps each process's coin balance and
 * takes rewards out of it, answering in process as the wallet API would.
 */
public final class KsCoinWalletServer {
    private static long balance;

    private KsCoinWalletServer() {
    }

    public static synchronized long queryBalance() {
        return balance;
    }

    /** Credits a recharge of coins (coins > 0). */
    public static synchronized void recharge(long coins) {
        if (coins > 0) {
            balance += coins;
        }
    }

    /** Takes coins for a reward; false (nothing taken) when coins is not positive or above the balance. */
    public static synchronized boolean pay(long coins) {
        if (coins <= 0 || coins > balance) {
            return false;
        }
        balance -= coins;
        return true;
    }
}
