package processor;

import app.popup3.AccountState;
import pop.PopBuilder;

/** A domestic-only pop does not show to an overseas account. */
public class FourthPopProcessor implements PopProcessor {
    @Override
    public boolean canShow(PopBuilder builder, AccountState account) {
        return !builder.domesticOnly || account == null || !account.isOverseas();
    }
}
