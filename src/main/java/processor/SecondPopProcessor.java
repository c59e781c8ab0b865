package processor;

import android.text.TextUtils;

import app.popup3.AccountState;
import pop.PopBuilder;

/** A pop meant for one user shows only while that user is the one logged in. */
public class SecondPopProcessor implements PopProcessor {
    @Override
    public boolean canShow(PopBuilder builder, AccountState account) {
        return TextUtils.isEmpty(builder.userId) || (account != null && builder.userId.equals(account.getUserId()));
    }
}
