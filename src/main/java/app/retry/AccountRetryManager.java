package app.retry;

import com.kwai.chat.sdk.signal.BizDispatcher;

import service.DataService;

/**
 * Holds each account's id and data service. The factory gives one instance per account key, and
 * the retry stages share it.
 */
public class AccountRetryManager {

  public static final BizDispatcher<AccountRetryManager> factory = new BizDispatcher<AccountRetryManager>() {
    @Override
    public AccountRetryManager create(String bizKey) {
      return new AccountRetryManager(bizKey);
    }
  };

  public final String accountId;
  public final DataService dataService;

  public AccountRetryManager(String accountId) {
    this.accountId = accountId;
    // The data service is chosen per account when the object is built, and it never changes
    // afterward.
    this.dataService = DataService.getInstance(accountId);
  }

  public static AccountRetryManager getInstance(String accountId) {
    return factory.get(accountId);
  }
}
