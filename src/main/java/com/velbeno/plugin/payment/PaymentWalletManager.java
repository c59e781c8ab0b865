/*
 * Keeps wallet state (diamond and coin counts, withdraw amount, the latest WalletResponse) in
 * memory and mirrors part of it into the "payment" SharedPreferences so the values are there again
 * after a restart. Wallet fetches and order queries feed their responses through
 * walletResponseConsumer into updateWallet. updateWallet skips older versions, persists the counts
 * and passes the change to WalletListeners on the main thread. Orders stored by addRetryOrder as
 * "orderId,PROVIDER" strings are queried again by retryPendingOrders when the instance is built.
 * Credentials and encrypted pay params come from a PayCredentialManager, and errors sent to
 * errorConsumer can refresh the config or reset credentials.
 */
package com.velbeno.plugin.payment;

import com.kuaishou.llcrm.R;
import paylog.PanelHolderProvider;

import io.reactivex.Observable;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import pay.auth.WithdrawProvider;
import pay.auth.ProviderFactory;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.component.payment.response.PaymentConfigResponse;
import com.kwai.framework.network.sntp.SntpTimeProvider;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.log.LogManager;
import com.velbeno.gifshow.model.response.WalletResponse;
import com.velbeno.plugin.payment.activity.PaymentLifecycleWatcher;
import com.velbeno.retrofit.model.KwaiException;

import toast.impl.ToastPopup;

import app.metrics2.EventReporter;

import io.reactivex.functions.Consumer;

import schedulers.AppSchedulers;

import service.ServiceLocator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import tasklog.TaskEvent;

import prefs.PreferenceHelper;

import prefs.EditorUtils;

import appenv.AppEnv;

import payapi.PaymentApiService;

import response.ResponseFunction;

import paymentcallback.QueryErrorHandler;
import paymentcallback.WalletResponseSaver;

import throwableutil.ThrowableUtils;

import app.webauth.AuthResult;
import payment.WithdrawBinding;
import walletapi.WalletManager;

import walletevent.WalletListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PaymentWalletManager implements WalletManager {
    /**
     * Error codes that end retrying of a stored order; any other KwaiException code, and any
     * non-KwaiException failure, keeps the order stored.
     */
    public static final List<Integer> nonRetryErrorCodes = Arrays.asList(801, 815);
    /**
     * Backing store for the persisted counts, the retry set and the one-time cleanup flag; all
     * writes below go through EditorUtils.commit.
     */
    public final SharedPreferences paymentPrefs = PreferenceHelper.getSharedPreferences(AppEnv.getContext(), "payment", Context.MODE_PRIVATE);
    public PayCredentialManager configStore = new PayCredentialManager();
    public com.velbeno.gifshow.model.response.WalletResponse walletResponse;
    /**
     * Returned as-is by getRechargeItems, so callers share this list rather than a copy.
     */
    public List<Object> rechargeItems;
    public List<Object> paymentItems;
    public long yellowDiamondCount; // 黄钻的数量
    public long kwaiCoinBalance; // 金币的余额
    public long withdrawAmount;
    public long minWithdrawFen;
    /**
     * hasRechargeActivity is set from each accepted wallet response and cleared by
     * clearPaymentConfig.
     */
    public boolean withdrawEnabled,hasRechargeActivity, hasPaymentRecord;
    public String rechargeActivityHint;
    public float yellowToMoneyRate;
    /**
     * Starts true and is replaced only by updateWallet; it is not read from or written to
     * preferences.
     */
    public boolean hasDeposited = true;
    /**
     * A HashSet, so registering the same listener twice has no extra effect; notifyListeners
     * iterates a copy.
     */
    public final Set<WalletListener> listeners = new HashSet<>();
    public final PaymentLifecycleWatcher lifecycleWatcher = new PaymentLifecycleWatcher();
    /**
     * Every wallet response from fetchWalletResponse and queryOrder passes through here via
     * doOnNext, so updateWallet runs before downstream subscribers see the item.
     */
    public Consumer<WalletResponse> walletResponseConsumer = new Consumer<WalletResponse>() {
        @Override
        public void accept(WalletResponse walletResponse) throws Exception {
            updateWallet(walletResponse);
        }
    };
    /**
     * Exposed through getErrorConsumer so callers can attach handleError to their own streams.
     */
    public Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable t) throws Exception {
            handleError(t);
        }
    };
    public PaymentConfigResponse paymentConfig;
    public String paymentChannel;
    public String paymentToken;
    public String paymentScene;
    public List<PaymentConfigResponse.PayProvider> payProviders = new ArrayList<>();
    /**
     * Entries have the form "orderId,PROVIDER"; it is a set, so adding the same order and provider
     * twice keeps one entry.
     */
    public Set<String> retryOrderIds = new HashSet<>();
    /**
     * Holds the shared instance, which is created when InstanceHolder is first accessed.
     */
    public static class InstanceHolder {
        public static final PaymentWalletManager instance = new PaymentWalletManager();
    }
    public boolean initialized;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PaymentWalletManager() {
        // The flag check makes any second run of this block on the same object a no-op, so
        // preferences are loaded and the watcher registered once per instance.
        synchronized (this) {
            if (initialized) {
                return;
            }
            initialized = true;
            loadFromPrefs();
            // Must follow loadFromPrefs, which fills retryOrderIds; on the first load ever the set
            // is cleared instead, so nothing is retried then.
            retryPendingOrders();
            AppEnv.getInstance().getApplication().registerActivityLifecycleCallbacks(lifecycleWatcher);
            // The watcher receives both activity lifecycle callbacks and EventBus events;
            // fetchPaymentConfig reads its currentSourceInfo.
            org.greenrobot.eventbus.EventBus.getDefault().register(lifecycleWatcher);
        }
    }

    private void handleError(Throwable e) {
        // The offset limit is 1000*60*60*12 = 43,200,000 ms, so the toast appears only when the
        // offset is more than 12 hours; a null offset skips it.
        if (((SntpTimeProvider) ServiceLocator.get(991918916)).getOffset() != null
                && ((SntpTimeProvider) ServiceLocator.get(991918916)).getOffset() > 1000 * 60 * 60 * 12) {//12小时
            ToastPopup.makeTextByText(R.style.style_toast_alert, AppEnv.getContext().getString(com.kuaishou.llcrm.R.string.time_setting_failed));
        }
        // Non-KwaiException errors only get the time check above; codes other than 806 and 803
        // trigger nothing.
        if (e != null && e instanceof KwaiException) {
            KwaiException exception = (KwaiException) e;
            int code = exception.mErrorCode;
            if (code == 806) {
                // The refresh is fire-and-forget: refreshPaymentConfig subscribes with empty
                // consumers, so its own failures are dropped.
                refreshPaymentConfig(RequestTiming.DEFAULT);
            } else if (code == 803) {
                resetCredentials();
            }
        }
    }

    public final void loadFromPrefs() {
        // Each count defaults to 0 when the key is absent.
        yellowDiamondCount = paymentPrefs.getLong("yellowDiamond", 0);
        kwaiCoinBalance = paymentPrefs.getLong("kwai_coin", 0);
        withdrawAmount = paymentPrefs.getLong("amount", 0);
        minWithdrawFen = paymentPrefs.getLong("minWithdrawFen", 0);
        // SharedPreferences.getFloat throws ClassCastException when the key holds a non-float
        // value; the catch leaves yellowToMoneyRate at its previous value (0 on the first load)
        // instead of the 0.05 default.
        try {
            yellowToMoneyRate = paymentPrefs.getFloat("yellow2Money", 0.05f);
        } catch (Exception ignored) {
        }
        // One-time cleanup: the first load discards any stored retry set and sets the flag, and
        // only later loads read the set back.
        if (!paymentPrefs.getBoolean("clearInvalidData", false)) {
            SharedPreferences.Editor editor = paymentPrefs.edit();
            editor.remove("retryOrderIds");
            EditorUtils.commit(editor.putBoolean("clearInvalidData", true));
        } else {
            // A copy of the set returned by getStringSet is the one later mutated and written back
            // with putStringSet.
            retryOrderIds = new HashSet<>(paymentPrefs.getStringSet("retryOrderIds", new HashSet<String>()));
        }
    }

    /**
     * Re-queries every stored order and logs a start event plus a success or fail event per order;
     * entries with a provider that queryOrder cannot query are dropped, and any other exception
     * thrown while setting up is swallowed and stops the remaining entries.
     */
    public final void retryPendingOrders() {
        try {
            if (retryOrderIds != null && !retryOrderIds.isEmpty()) {
                // 遍历副本，循环中会从集合里移除条目
                for (String orderEntry : new ArrayList<>(this.retryOrderIds)) {
                    // Example: "123,WECHAT" gives ["123","WECHAT"] and is kept; "123," gives
                    // ["123"] (split drops trailing empties) and "1,WECHAT,x" gives three parts,
                    // so both fail this length check.
                    String[] parts = orderEntry.split(",");
                    if (parts.length != 2) {
                        retryOrderIds.remove(orderEntry);
                        EditorUtils.commit(paymentPrefs.edit().putStringSet("retryOrderIds", retryOrderIds));
                        continue;
                    }
                    // ",ALIPAY" splits into ["","ALIPAY"], which passes the length check but is
                    // dropped here.
                    if (TextUtils.isEmpty(parts[0])) {
                        retryOrderIds.remove(orderEntry);
                        EditorUtils.commit(paymentPrefs.edit().putStringSet("retryOrderIds", retryOrderIds));
                        continue;
                    }
                    // Only WECHAT and ALIPAY pass, matching the two providers queryOrder has a
                    // request for.
                    if (!PaymentConfigResponse.PayProvider.WECHAT.name().equals(parts[1])
                            && !PaymentConfigResponse.PayProvider.ALIPAY.name().equals(parts[1])) {
                        retryOrderIds.remove(orderEntry);
                        EditorUtils.commit(paymentPrefs.edit().putStringSet("retryOrderIds", retryOrderIds));
                        continue;
                    }
                    // Read once per entry so the start event and the later success or fail event
                    // carry the same session id.
                    final String sessionId = EventReporter.getSessionId();
                    ClientContent.PaymentPackage paymentPackage = new ClientContent.PaymentPackage();
                    paymentPackage.identity = parts[0];
                    paymentPackage.provider = PanelHolderProvider.getProviderType(PaymentConfigResponse.PayProvider.valueOf(parts[1]));
                    ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
                    contentPackage.paymentPackage = paymentPackage;
                    TaskEvent startEvent = TaskEvent.create(2, 8);
                    LogManager logManager = (LogManager) ServiceLocator.get(1261527171);
                    startEvent.setSessionId(sessionId);
                    startEvent.setContentPackage(contentPackage);
                    logManager.logTaskEvent(startEvent);
                    // retryIndex 1 is passed on to QueryErrorHandler; callbacks run on the main
                    // thread, so the set updates and commits below happen there.
                    queryOrder(PaymentConfigResponse.PayProvider.valueOf(parts[1]), 1, parts[0])
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<WalletResponse>() {
                                @Override
                                public void accept(WalletResponse walletResponse) throws Exception {
                                    // A successful query always ends retrying this order, and
                                    // queryOrder's doOnNext has already sent the response to
                                    // updateWallet.
                                    retryOrderIds.remove(orderEntry);
                                    EditorUtils.commit(paymentPrefs.edit().putStringSet("retryOrderIds", retryOrderIds));
                                    PaymentConfigResponse.PayProvider provider = PaymentConfigResponse.PayProvider.valueOf(parts[1]);
                                    ClientContent.PaymentPackage successPayment = new ClientContent.PaymentPackage();
                                    successPayment.identity = parts[0];
                                    ClientContent.ContentPackage successContent = new ClientContent.ContentPackage();
                                    successContent.paymentPackage = successPayment;
                                    successPayment.provider = PanelHolderProvider.getProviderType(provider);
                                    TaskEvent successEvent = TaskEvent.create(7, 8);
                                    LogManager successLogger = (LogManager) ServiceLocator.get(1261527171);
                                    successEvent.setContentPackage(successContent);
                                    successEvent.setSessionId(sessionId);
                                    successLogger.logTaskEvent(successEvent);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Non-KwaiException failures are always retried on a later
                                    // run; a KwaiException is retried unless its code is 801 or
                                    // 815.
                                    boolean shouldRetry = !(throwable instanceof KwaiException) || shouldRetry((KwaiException) throwable);
                                    if (!shouldRetry) {
                                        retryOrderIds.remove(orderEntry);
                                        EditorUtils.commit(paymentPrefs.edit().putStringSet("retryOrderIds", retryOrderIds));
                                    }
                                    PaymentConfigResponse.PayProvider provider = PaymentConfigResponse.PayProvider.valueOf(parts[1]);
                                    ClientContent.ContentPackage failContent = new ClientContent.ContentPackage();
                                    ClientContent.PaymentPackage failPayment = new ClientContent.PaymentPackage();
                                    failPayment.identity = parts[0];
                                    failPayment.provider = PanelHolderProvider.getProviderType(provider);
                                    failContent.paymentPackage = failPayment;
                                    ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
                                    // Stays 0 for failures that are not KwaiException, so the
                                    // logged code is 0 in that case.
                                    int errorCode = 0;
                                    if (throwable instanceof KwaiException) {
                                        errorCode = ((KwaiException) throwable).getErrorCode();
                                    }
                                    resultPackage.code = errorCode;
                                    resultPackage.message = ThrowableUtils.toLogString(throwable);
                                    resultPackage.domain = 3;
                                    TaskEvent failEvent = TaskEvent.create(8, 8);
                                    LogManager failLogger = (LogManager) ServiceLocator.get(1261527171);
                                    failEvent.setContentPackage(failContent);
                                    failEvent.setResultPackage(resultPackage);
                                    failEvent.setSessionId(sessionId);
                                    failLogger.logTaskEvent(failEvent);
                                }
                            });
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void addRetryOrder(String orderId, PaymentConfigResponse.PayProvider provider) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // Builds the same "orderId,PROVIDER" form that retryPendingOrders splits on the comma; an
        // empty or null orderId is ignored.
        this.retryOrderIds.add(orderId + "," + provider.name());
        // The whole set is written each time, so the stored copy matches memory after every
        // change.
        EditorUtils.commit(paymentPrefs.edit().putStringSet("retryOrderIds", retryOrderIds));
    }

    public boolean shouldRetry(KwaiException e) {
        int code = e.mErrorCode;
        // Example: code 801 gives false (stop retrying), code 500 gives true.
        return !nonRetryErrorCodes.contains(code);
    }

    public PayCredentialManager getConfigStore() {
        return configStore;
    }

    public Consumer<Throwable> getErrorConsumer() {
        return errorConsumer;
    }

    @Override
    public void clearPaymentConfig() {
        // After this, isPaymentConfigEmpty returns true until a new config is stored.
        paymentConfig = null;
        hasRechargeActivity = false;
        rechargeActivityHint = "";
    }

    @Override
    public void addListener(WalletListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(WalletListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void refreshWallet() {
        loadWallet();
    }

    @Override
    public void refreshPaymentConfig(RequestTiming timing) {
        // Subscribing starts the request; the saver in fetchPaymentConfig stores the result, and
        // both results and errors are otherwise ignored here.
        fetchPaymentConfig(timing).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    @Override
    public Observable<PaymentConfigResponse> fetchPaymentConfig(RequestTiming timing) {
        // Nothing is requested until the returned Observable is subscribed; the current source
        // from lifecycleWatcher is read when this method is called.
        return ((PaymentApiService) ServiceLocator.get(-840798238))
                .fetchPaymentConfig(lifecycleWatcher.currentSourceInfo.mSource, timing)
                .map(new ResponseFunction<>())
                .doOnNext(new WalletResponseSaver(this));
    }

    @Override
    public void refreshCredentials() {
        getConfigStore().refreshCache();
    }

    @Override
    public Observable<Map<String, String>> getPayParams(String encryptKey) {
        PayCredentialManager store = this.configStore;
        // If the cache is invalid, credentials are fetched and then mapped with the key. Otherwise
        // the cached credentials are encrypted at once during this call and wrapped in a one-item
        // Observable.
        return !store.isCacheValid()
                ? store.getCredentials().flatMap(new PayParamsMapper(store, encryptKey))
                : Observable.just(store.encryptCredentials(store.cache, encryptKey));
    }

    @Override
    public boolean isPaymentConfigEmpty() {
        return paymentConfig == null;
    }

    @Override
    public List<PaymentConfigResponse.PayProvider> getPayProviders() {
        // Returns a copy, so callers can change the list without touching payProviders.
        return new ArrayList<>(payProviders);
    }

    @Override
    public void resetCredentials() {
        PayCredentialManager store = getConfigStore();
        // Clearing first makes the following refresh start from an empty cache.
        store.clearCache();
        store.refreshCache();
    }

    @Override
    public Observable<WalletResponse> fetchWalletResponse() {
        return ((PaymentApiService) ServiceLocator.get(-840798238))
                .fetchWallet()
                .map(new ResponseFunction<>())
                .doOnNext(walletResponseConsumer);
    }

    @Override
    public void resetWallet() {
        SharedPreferences.Editor editor = paymentPrefs.edit();
        // Also sets the "wechatBind" flag false, a key that is written nowhere else in this class.
        editor.putBoolean("wechatBind", false);
        editor.putLong("amount", 0);
        editor.putLong("yellowDiamond", 0);
        editor.putLong("kwai_coin", 0);
        EditorUtils.commit(editor);
        yellowDiamondCount = 0;
        kwaiCoinBalance = 0;
        withdrawAmount = 0;
        // The in-memory walletResponse is left as is and listeners are not notified here.
        getConfigStore().clearCache();
    }

    private void loadWallet() {
        // Fire-and-forget: updateWallet runs through doOnNext, and errors are dropped by the empty
        // consumer.
        fetchWalletResponse().subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    @Override
    public Observable<Map<String, String>> fetchEncryptedParams(@NonNull String encryptKey) {
        return getConfigStore().encryptParams(encryptKey);
    }

    @Override
    public List<Object> getPaymentItems() {
        return paymentItems;
    }

    @Override
    public List<Object> getRechargeItems() {
        return rechargeItems;
    }

    @Override
    public com.velbeno.gifshow.model.response.WalletResponse getWalletResponse() {
        if (walletResponse != null) {
            // Returns a clone so callers cannot change the stored response; null until the first
            // accepted update.
            return walletResponse.clone();
        }
        return null;
    }

    @Override
    public float getYellowToMoneyRate() {
        return yellowToMoneyRate;
    }

    @Override
    public long getYellowDiamondCount() {
        return yellowDiamondCount;
    }

    @Override
    public long getKwaiCoinBalance() {
        return kwaiCoinBalance;
    }

    @Override
    public long getWithdrawAmount() {
        return withdrawAmount;
    }

    @Override
    public boolean isWithdrawEnabled() {
        return withdrawEnabled;
    }


    @Override
    public boolean hasPaymentRecord() {
        return hasPaymentRecord;
    }

    @Override
    public boolean hasRechargeActivity() {
        return hasRechargeActivity;
    }

    @Override
    public String getRechargeActivityHint() {
        return rechargeActivityHint;
    }

    @Override
    public boolean hasDeposited() {
        return hasDeposited;
    }

    public void notifyListeners(final WalletResponse wallet) {
        // On the main thread listeners are called directly; otherwise the call is posted to
        // mainHandler and runs this branch there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Iterating a copy lets a listener add or remove listeners during its callback; each
            // listener gets its own clone of the wallet.
            for (WalletListener listener : new ArrayList<>(listeners)) {
                listener.onWalletChanged(wallet.clone());
            }
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    PaymentWalletManager.this.notifyListeners(wallet.clone());
                }
            });
        }
    }

    @Override
    public void updateWallet(final WalletResponse wallet) {
        if (wallet == null) {
            return;
        }
        // Only strictly older versions are ignored: with stored mVersion 5, an incoming 4 is
        // dropped while 5 or 6 is applied.
        if (walletResponse != null && walletResponse.mVersion > wallet.mVersion) {
            return;
        }
        walletResponse = wallet;
        hasRechargeActivity = wallet.mHasRechargeActivity;
        rechargeActivityHint = wallet.mRechargeActivityHint;

        yellowDiamondCount = wallet.mYellowDiamond;
        kwaiCoinBalance = wallet.mKwaiCoin;
        withdrawAmount = wallet.mWithdrawAmount;
        hasDeposited = wallet.mHasDeposited;

        // Only the three counts are persisted; hasDeposited, the hint and the recharge flag live
        // in memory only.
        final SharedPreferences.Editor editor = paymentPrefs.edit();
        editor.putLong("amount", withdrawAmount);
        editor.putLong("yellowDiamond", yellowDiamondCount);
        editor.putLong("kwai_coin", kwaiCoinBalance);
        EditorUtils.commit(editor);
        notifyListeners(wallet);
    }

    @Override
    public Observable<WithdrawBinding.Result> bindProviderAccount(String providerName, GifshowActivity context, String token) {
        WithdrawProvider providerInstance = ProviderFactory.create(providerName);
        // An unknown provider name gives a single result built from an empty string instead of an
        // error.
        if (providerInstance == null) {
            return Observable.just(WithdrawBinding.Result.of(""));
        }
        return providerInstance.bindAccount(context, token)
                .subscribeOn(AppSchedulers.IO);
    }

    @Override
    public Observable<AuthResult> authorizeProvider(String provider, GifshowActivity context, String token) {
        WithdrawProvider providerInstance = ProviderFactory.create(provider);
        if (providerInstance == null) {
            // An unknown provider gives a single failed AuthResult instead of an error.
            return Observable.just(AuthResult.fail(null, "no such provider"));
        }
        return providerInstance.authorize(context, token);
    }

    public Observable<WalletResponse> queryOrder(PaymentConfigResponse.PayProvider provider, final int retryIndex,
                                                 final String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            // An empty or null orderId fails the stream at once without any request.
            return Observable.error(new Exception("orderId is null"));
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("ksOrderId", orderId);
        Observable<WalletResponse> observable = null;
        // Only WECHAT and ALIPAY build a request, each sending the order id under "ksOrderId".
        switch (provider) {
            case WECHAT:
                observable = ((PaymentApiService) ServiceLocator.get(-840798238)).queryWechatOrder(params).map(new ResponseFunction<>());
                break;
            case ALIPAY:
                observable = ((PaymentApiService) ServiceLocator.get(-840798238)).queryAlipayOrder(params).map(new ResponseFunction<>());
                break;
        }
        // A successful response updates the wallet through updateWallet; errors go to
        // QueryErrorHandler along with retryIndex, orderId and provider.
        return observable.doOnNext(walletResponseConsumer)
                .doOnError(new QueryErrorHandler(this, retryIndex, orderId, provider));
    }

    public Observable<Map<String, String>> getEncryptedParams(String chargeToken) {
        // Same delegation as fetchEncryptedParams, minus the @NonNull mark.
        return configStore.encryptParams(chargeToken);
    }

    @Override
    public void updateKwaiCoinBalance(long balance) {
        // Without a stored response there is nothing to patch, so the balance is neither changed
        // nor persisted.
        if (walletResponse == null) {
            return;
        }
        kwaiCoinBalance = balance;
        // Patches the stored response in place without changing mVersion, so a later response with
        // the same version is still accepted by updateWallet.
        walletResponse.mKwaiCoin = balance;
        final SharedPreferences.Editor editor = paymentPrefs.edit();
        editor.putLong("kwai_coin", kwaiCoinBalance);
        EditorUtils.commit(editor);
        notifyListeners(walletResponse);
    }
}
