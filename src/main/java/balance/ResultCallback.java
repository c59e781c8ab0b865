package balance;

import com.velbeno.gifshow.model.response.BalanceResponse;

/** Hears the result of a balance query. */
public interface ResultCallback {
    void onResult(BalanceResponse balanceResponse);
}
