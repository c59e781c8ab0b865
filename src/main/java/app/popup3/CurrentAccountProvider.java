package app.popup3;

import android.text.TextUtils;

import com.kwai.framework.model.user.QCurrentUser;

/** The popup layer's view of the logged-in account, read from the current user. */
public class CurrentAccountProvider implements AccountProvider {
    @Override
    public AccountState getAccountState() {
        return new AccountState() {
            @Override
            public boolean isLoggedIn() {
                return QCurrentUser.me().isLogined();
            }

            @Override
            public boolean isAdult() {
                return QCurrentUser.me().getAge() >= 18;
            }

            /** An account registered with a country code other than China's. */
            @Override
            public boolean isOverseas() {
                String code = QCurrentUser.me().getCountryCode();
                return !TextUtils.isEmpty(code) && !code.replace("+", "").equals("86");
            }

            @Override
            public String getUserId() {
                return QCurrentUser.me().getId();
            }

            @Override
            public String getSessionToken() {
                return QCurrentUser.me().getToken();
            }
        };
    }
}
