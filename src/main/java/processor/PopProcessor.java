package processor;

import app.popup3.AccountState;
import pop.PopBuilder;

/** One check a pop passes before it shows, against the current account. */
public interface PopProcessor {
    boolean canShow(PopBuilder builder, AccountState account);
}
