package account;

/** Posted on the RxBus when the account's bound mobile is gone (no country code and no number). */
public class BindInfoChangedEvent {
}
