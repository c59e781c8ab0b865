package processor;

import app.popup3.AccountState;
import pop.PopBuilder;

/** A pop that needs a login waits until the user is logged in. */
public class FirstPopProcessor implements PopProcessor {
    @Override
    public boolean canShow(PopBuilder builder, AccountState account) {
        return !builder.needLogin || (account != null && account.isLoggedIn());
    }
}
