package processor;

import app.popup3.AccountState;
import pop.PopBuilder;

/** An adults-only pop shows only to an adult account. */
public class ThirdPopProcessor implements PopProcessor {
    @Override
    public boolean canShow(PopBuilder builder, AccountState account) {
        return !builder.adultOnly || (account != null && account.isAdult());
    }
}
