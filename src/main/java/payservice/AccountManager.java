package payservice;

import io.reactivex.Observable;
import payapi.PaymentApiService;
import response.ApiResponse;
import service.ServiceLocator;

/** The pay gateway's withdraw accounts: binds an authorized third-party account on the pay server. */
public final class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager get() {
        return INSTANCE;
    }

    public Observable<ApiResponse<Object>> bind(String provider, String userId, String authCode, String bindKey) {
        return ((PaymentApiService) ServiceLocator.get(-840798238)).bindAccount(provider, userId, authCode, bindKey);
    }
}
