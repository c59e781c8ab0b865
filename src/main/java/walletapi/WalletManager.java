/*
 * Interface pairing RxJava Observable fetches with synchronous getters for cached values and void
 * refresh, reset and update calls; WalletListener objects registered through addListener are its
 * callback side.
 */
package walletapi;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.component.payment.response.PaymentConfigResponse;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.model.response.WalletResponse;

import java.util.List;
import java.util.Map;

import app.webauth.AuthResult;
import io.reactivex.Observable;
import payment.WithdrawBinding;
import walletevent.WalletListener;

/** The payment plugin's wallet: balances, payment config, pay credentials and withdraw account binding. */
public interface WalletManager {
    void clearPaymentConfig();

    /**
     * Registers a WalletListener whose onWalletChanged receives a WalletResponse; removeListener
     * is the counterpart.
     */
    void addListener(WalletListener listener);

    void removeListener(WalletListener listener);

    void refreshWallet();

    void refreshPaymentConfig(RequestTiming timing);

    /**
     * Unlike refreshPaymentConfig, hands the PaymentConfigResponse back as an Observable for the
     * caller to subscribe to; both take a RequestTiming.
     */
    Observable<PaymentConfigResponse> fetchPaymentConfig(RequestTiming timing);

    void refreshCredentials();

    /**
     * Like fetchEncryptedParams, takes an encryption key and emits a string-to-string map.
     */
    Observable<Map<String, String>> getPayParams(String encryptKey);

    boolean isPaymentConfigEmpty();

    List<PaymentConfigResponse.PayProvider> getPayProviders();

    void resetCredentials();

    Observable<WalletResponse> fetchWalletResponse();

    void resetWallet();

    Observable<Map<String, String>> fetchEncryptedParams(String encryptKey);

    List<Object> getPaymentItems();

    List<Object> getRechargeItems();

    WalletResponse getWalletResponse();

    float getYellowToMoneyRate();

    long getYellowDiamondCount();

    long getKwaiCoinBalance();

    long getWithdrawAmount();

    boolean isWithdrawEnabled();

    boolean hasPaymentRecord();

    boolean hasRechargeActivity();

    String getRechargeActivityHint();

    boolean hasDeposited();

    void updateWallet(WalletResponse wallet);

    /**
     * Takes a provider name, the hosting GifshowActivity and a token and emits a
     * WithdrawBinding.Result; authorizeProvider takes the same kinds of arguments but emits an
     * AuthResult.
     */
    Observable<WithdrawBinding.Result> bindProviderAccount(String providerName, GifshowActivity context, String token);

    Observable<AuthResult> authorizeProvider(String provider, GifshowActivity context, String token);

    void updateKwaiCoinBalance(long balance);
}
